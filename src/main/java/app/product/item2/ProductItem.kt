/*
 * Wraps a product list view model as a related-items row of kind PRODUCT, reading its observable
 * state, position and id from the wrapped product on each access.
 */
package app.product.item2

import adapter.ViewTypeItem
import androidx.databinding.ObservableBoolean
import app.notify.ValueListener
import app.product.list.ProductItemModel
import app.product.list.ProductListItemViewModel
import app.home.related.RelatedViewType

class ProductItem(
    val product: ProductListItemViewModel,
    override val eventNotifier: ValueListener
) : ProductItemModel, ViewTypeItem<RelatedViewType> {
    override val observableState: ObservableBoolean
        get() = product.observableState

    override val position: Int
        get() = product.position

    override val id: String
        get() = product.id

    override val kind: RelatedViewType
        get() = RelatedViewType.PRODUCT

    /**
     * Returns the same listener as eventNotifier under a second name.
     */
    val eventNotifer: ValueListener
        get() = eventNotifier
}
