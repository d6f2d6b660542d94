/*
 * Wraps a ProductListItemViewModel so it can sit in a mixed view-type list. State, position and id
 * are read from the wrapped product on every access, and the kind is always PRODUCT.
 */
package app.product.item

import adapter.ViewTypeItem
import androidx.databinding.ObservableBoolean
import app.notify.ValueListener
import app.product.list.ProductItemModel
import app.product.list.ProductListItemViewModel
import home.recent.ViewType

class ProductItemViewModel(
    val product: ProductListItemViewModel,
    override val eventNotifier: ValueListener
) : ProductItemModel, ViewTypeItem<ViewType> {

    override val observableState: ObservableBoolean get() = product.observableState
    override val position: Int get() = product.position

    override val id: String get() = product.id

    override val kind: ViewType get() = ViewType.PRODUCT
}
