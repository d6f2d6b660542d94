/*
 * Wraps a product list item and makes it a sectioned-list row.
 */
package bradaro

import adapter.ViewTypeItem
import app.notify.ValueListener
import app.product.list.ProductItemModel
import app.product.list.ProductListItemViewModel
import home.section2.SectionViewType

class BradaRoProductViewModel(
    val product: ProductListItemViewModel,
    private val featuredId: String,
    override val eventNotifier: ValueListener
) : ProductItemModel by product, ViewTypeItem<SectionViewType> {
    /**
     * The row always reports TIME_SALE, so the section adapter picks the holder for that type.
     */
    override val kind: SectionViewType
        get() = SectionViewType.TIME_SALE
}
