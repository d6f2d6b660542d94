/*
 * Wraps a product list item for the featured list, reading state, position and id through from it,
 * with the view type fixed to PRODUCT.
 */
package product.featured

import adapter.ViewTypeItem
import app.home.featured.FeaturedViewType
import app.notify.ValueListener
import app.product.list.ProductItemModel
import app.product.list.ProductListItemViewModel

class ProductFeaturedItem (
    @JvmField val product: ProductListItemViewModel,
    val featuredId: String,
    private val featuredPosition: Int,
    @JvmField val isHighlighted: Boolean,
    override val eventNotifier: ValueListener
) :
    ProductItemModel, ViewTypeItem<FeaturedViewType> {
    /**
     * These getters read from product on each access, so they follow its changes.
     */
    override val observableState get() = product.observableState

    override val position get() = product.position

    override val id get() = product.id

    override val kind get() = FeaturedViewType.PRODUCT

}
