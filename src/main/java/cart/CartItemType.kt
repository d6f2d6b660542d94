package cart

/**
 * View types of the cart list rows (AttachedItem.getItemType); the ordinal is the view type.
 */
enum class CartItemType {
    PRODUCT,
    ARTIST,
    PRICE
}
