/*
 * The four row kinds that ListItem.resolveType can return.
 */
package app.list.item

enum class ItemType {
    TITLE,
    ARTIST,
    PRODUCT,
    PRODUCT_EMPTY
}
