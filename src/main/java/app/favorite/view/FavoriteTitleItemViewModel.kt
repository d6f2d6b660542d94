/*
 * Title row model for favorites; fromArtistOnly is true only when the source type is ARTIST and
 * fromEmpty is false.
 */
package app.favorite.view

import app.list.item.ItemType
import app.list.item.ListItem
import app.notify.ValueListener

data class FavoriteTitleItemViewModel(
    val title: String,
    val fromViewType: ItemType,
    val fromEmpty: Boolean,
    val eventNotifier: ValueListener
) : ListItem {
    val fromArtistOnly = (fromViewType == ItemType.ARTIST) && fromEmpty.not()
}
