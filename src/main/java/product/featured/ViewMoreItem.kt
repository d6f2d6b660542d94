/*
 * Featured-list entry that, when refreshed, asks the listener to open an item category for itself,
 * and reports a fixed count of itemSpan.
 */
package product.featured

import adapter.ViewTypeItem
import app.callback.Refreshable
import app.favorite.action.FavoriteArtistNavigation.OpenItem.OpenItemCategory
import app.home.featured.FeaturedViewType
import app.notify.ValueListener

class ViewMoreItem (
    val featuredId: String,
    val position: Int,
    val eventNotifier: ValueListener) :
    ViewTypeItem<FeaturedViewType>, Refreshable {
    private val itemSpan:Int = 128

    /**
     * A ViewMoreItem is never a ProductFeaturedItem, so this yields VIEW_MORE.
     */
    override val kind get() = if((this as Any) is ProductFeaturedItem) {FeaturedViewType.PRODUCT} else {FeaturedViewType.VIEW_MORE}

    override fun refresh() {
        eventNotifier.onChange(OpenItemCategory(this))
    }

    override fun count() = itemSpan
}
