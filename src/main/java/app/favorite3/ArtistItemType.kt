/*
 * Row kinds of the favorite artists list; each ordinal serves as a RecyclerView view type.
 */
package app.favorite3

enum class ArtistItemType {
    PRODUCT,
    VIEW_MORE
}
