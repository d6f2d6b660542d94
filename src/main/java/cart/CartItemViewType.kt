/*
 * CartItemDecoration compares adapter view types against these ordinals: ARTIST 0, PRODUCT 1,
 * PRICE 2.
 */
package cart

enum class CartItemViewType {
    ARTIST,
    PRODUCT,
    PRICE
}
