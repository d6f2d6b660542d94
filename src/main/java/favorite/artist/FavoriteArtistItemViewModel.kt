/*
 * List item holding artist products; empty is computed once when constructed.
 */
package favorite.artist

import app.list.item.ListItem

data class FavoriteArtistItemViewModel(
    @JvmField val artistProductList: List<Any>
): ListItem {
    val empty: Boolean
    init {
        empty = artistProductList.isEmpty()
    }
}
