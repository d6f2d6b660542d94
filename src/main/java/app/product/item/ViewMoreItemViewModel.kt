/*
 * Represents a view-more list entry, and refresh sends an OpenItemCategory event carrying this
 * entry to the listener.
 */
package app.product.item

import adapter.ViewTypeItem
import app.callback.Refreshable
import app.favorite.action.FavoriteArtistNavigation
import app.notify.ValueListener
import home.recent.ViewType

class ViewMoreItemViewModel(
    val eventNotifier: ValueListener
): ViewTypeItem<ViewType>, Refreshable {
    val itemId = 148

    /**
     * This class is not a ProductItemViewModel, so kind resolves to VIEW_MORE.
     */
    override val kind: ViewType get() = if((this as Any) is ProductItemViewModel) ViewType.PRODUCT else ViewType.VIEW_MORE


    /**
     * count returns the fixed itemId, 148.
     */
    override fun count(): Int = itemId

    override fun refresh() {
        eventNotifier.onChange(
            FavoriteArtistNavigation.OpenItem.OpenItemCategory(item = this)
        )
    }
}
