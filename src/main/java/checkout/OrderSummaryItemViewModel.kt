/*
 * Holds the order summary's four amounts as preformatted strings.
 */
package checkout

data class OrderSummaryItemViewModel(
    val productPrice: String,
    val shippingFee: String,
    val paymentPrice: String,
    val couponDiscountPrice: String
)
