/*
 * A related-items "view more" row for one product that, when refreshed, sends an OpenItemCategory
 * navigation event carrying itself through its listener.
 */
package app.product.item2

import app.favorite.action.FavoriteArtistNavigation
import adapter.ViewTypeItem
import app.callback.Refreshable
import app.notify.ValueListener
import app.home.related.RelatedViewType

class ViewMoreItem(
    val productId: String,
    val eventNotifier: ValueListener
) : ViewTypeItem<RelatedViewType>, Refreshable {

    val itemSize: Int = 148

    override fun count(): Int = itemSize

    override val kind: RelatedViewType
        get() = if ((this as Any) is ProductItem) RelatedViewType.PRODUCT else RelatedViewType.VIEW_MORE

    override fun refresh() {
        eventNotifier.onChange(FavoriteArtistNavigation.OpenItem.OpenItemCategory(this))
    }
}
