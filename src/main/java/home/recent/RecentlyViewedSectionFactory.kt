/*
 * Builds the recently viewed section from product list data. Items go through ProductListMapper,
 * and each result is wrapped in a ProductItemViewModel that shares the one eventNotifier. A
 * view-more entry may be appended at the end.
 */
package home.recent

import app.notify.ValueListener
import app.product.item.ProductItemViewModel
import app.product.item.ViewMoreItemViewModel
import app.product.list.ProductListMapper
import com.calvidor.global.api.model.reponse.common.ProductListItem

object RecentlyViewedSectionFactory {
    fun create(
        viewedProductList: List<ProductListItem>,
        eventNotifier: ValueListener
    ): RecentlyViewedItem? {
        val infoItem = ProductListMapper.mapItemsFrom(
            items = viewedProductList,
            startPosition = 0,
            eventNotifier = eventNotifier
        )

        // products is empty only when the mapper returns nothing, since a non-empty result is
        // copied one to one and can only grow.
        val products = if (infoItem.isNotEmpty()) {
            val result = infoItem.map {
                ProductItemViewModel(
                    product = it,
                    eventNotifier = eventNotifier
                )
            }.toMutableList<Any>()

            // A full list gets a trailing "view more" item
            if (result.size >= 20) {
                // With 20 mapped products the list becomes 21 entries, the last one a
                // ViewMoreItemViewModel; 19 products stay 19 entries.
                result.add(
                    ViewMoreItemViewModel(
                        eventNotifier = eventNotifier
                    )
                )
            }
            result
        } else {
            emptyList<Any>()
        }

        // An empty mapped list yields null instead of a section with no items.
        return if (products.isNotEmpty()) {
            RecentlyViewedItem(
                items = products,
                eventNotifier = eventNotifier
            )
        } else null
    }
}
