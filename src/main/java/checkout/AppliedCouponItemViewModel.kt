/*
 * Pairs an applicable-coupon count and a has-coupon flag with an optional applied coupon.
 */
package checkout

data class AppliedCouponItemViewModel(
    val applicableCouponCount: Int,
    val hasCoupon: Boolean,
    val appliedCoupon: AppliedCoupon?
)
