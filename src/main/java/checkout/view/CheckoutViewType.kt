/*
 * Lists the checkout row kinds, whose ordinals serve as the product adapter's view types.
 */
package checkout.view

enum class CheckoutViewType {
    ARTIST, PRODUCT
}
