/*
 * A "view more" list entry tied to a featured id. When refreshed, it sends its listener an
 * OpenItemCategory navigation event that carries this entry.
 */
package app.selnoro

import adapter.ViewTypeItem
import app.callback.Refreshable
import app.favorite.action.FavoriteArtistNavigation
import app.home.product2.ProductViewType
import app.notify.ValueListener

data class ViewMoreItemViewModel(
    val featuredId: String,
    val eventNotifier: ValueListener,
): ViewTypeItem<ProductViewType>, Refreshable {
    /**
     * Always yields VIEW_MORE, since this data class cannot also be an SelnoRoItemViewModel.
     */
    override val kind get() = when(this as Any) {
        is SelnoRoItemViewModel -> ProductViewType.IDOL
        else -> ProductViewType.VIEW_MORE
    }

    /**
     * Overriding toString replaces the generated one, but equals and hashCode still compare
     * featuredId and eventNotifier.
     */
    override fun toString() =
        "SelnoRoViewMoreItemViewModel(featuredId=$featuredId, eventNotifier=$eventNotifier)"

    override fun refresh() {
        eventNotifier.onChange(FavoriteArtistNavigation.OpenItem.OpenItemCategory(this))
    }

    /**
     * It is declared in the class body, so it is left out of equals, hashCode and copy. It is 128
     * for every instance.
     */
    val viewTypeId = 128

    /**
     * count() always returns viewTypeId, that is 128.
     */
    override fun count() = viewTypeId
}
