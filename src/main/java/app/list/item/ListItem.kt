/*
 * Gives list rows their view type from their runtime class.
 */
package app.list.item

import adapter.ViewTypeItem
import app.favorite4.FavoriteProductItemViewModel
import app.favorite.view.FavoriteTitleItemViewModel
import app.home.viewholder.NotifyingViewModel

interface ListItem : ViewTypeItem<ItemType> {

    override val kind: ItemType get() = resolveType()

    /**
     * Checks run in order and the first match wins; any implementer that is none of the three
     * named view models falls back to ARTIST.
     */
    fun resolveType(): ItemType {
        return if (this is FavoriteProductItemViewModel) ItemType.PRODUCT
        else if (this is FavoriteTitleItemViewModel) ItemType.TITLE
        else if (this is NotifyingViewModel) ItemType.PRODUCT_EMPTY
        else ItemType.ARTIST
    }

}
