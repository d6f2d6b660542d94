package product.featured

import adapter.ViewTypeItem
import app.home.featured.FeaturedViewType
import app.notify.ValueListener
import app.product.list.ProductItemModel
import app.product.list.ProductListItemViewModel

class ProductFeaturedItem (
    private val product: ProductListItemViewModel,
    private val featuredId: String,
    private val position: Int,
    private val isHighlighted: Boolean,
    private val eventNotifier: ValueListener
) :
    ProductItemModel, ViewTypeItem {
    override fun getObservableState() = product.observableState

    /**
     * Position and id come from the wrapped product view model, not from this item's own position
     * argument.
     */
    override fun getPosition() = product.position

    override fun getId() = product.id

    /**
     * This always reports FeaturedViewType.PRODUCT.
     */
    override fun getKind(): Enum<*> = FeaturedViewType.PRODUCT

    override fun getEventNotifier()= eventNotifier
}
