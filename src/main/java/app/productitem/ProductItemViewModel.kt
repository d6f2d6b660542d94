/*
 * Wraps a product list item so it can be shown as a section item. Its state, position and id are
 * read from the wrapped product on each access, so they follow changes to it.
 */
package app.productitem

import app.home.section.SectionItem
import app.notify.ValueListener
import app.product.list.ProductItemModel
import app.product.list.ProductListItemViewModel

class ProductItemViewModel(val product: ProductListItemViewModel,
                             override val itemId: String,
                             override val eventNotifier: ValueListener) : SectionItem, ProductItemModel {
  override val observableState get() = product.observableState
  override val position get() = product.position
  override val id get() = product.id
}
