/*
 * Builds the related-products section item from a raw list. The list is mapped into product view
 * models and each one is wrapped in a ProductItem. A ViewMoreItem is appended when there are more
 * than six products. When nothing maps, it returns null, so there is no section.
 */
package app.home.related

import app.notify.ValueListener
import app.product.item2.ProductItem
import app.product.item2.ViewMoreItem
import app.product.list.ProductListItemViewModel
import app.product.list.ProductListMapper
import com.calvidor.global.api.model.reponse.common.ProductListItem

object RelatedProductGroupFactory {

    fun create(title: String,
               baseImageUrl: String,
               baseProductId: String,
               list: List<Any>,
               eventNotifier: ValueListener): RelatedProductGroupItem? {
        // Mapping starts at index 0, and the same listener is passed on to every item.
        val items = ProductListMapper.mapItemsFrom(list as List<ProductListItem>, 0, eventNotifier) as ArrayList<ProductListItemViewModel>

        val itemList = when {
            items.isEmpty() -> {
                emptyList<Any>()
            }
            else -> {
                val newList = ArrayList<Any>()
                items.forEach {
                    val i = ProductItem(it, eventNotifier)
                    newList.add(i)
                }

                // For example, seven products give eight entries with the view-more tile last,
                // while six products give six entries and no tile.
                if (items.size > 6) {
                    val more = ViewMoreItem(baseProductId, eventNotifier)
                    newList.add(more)
                }

                newList
            }
        }

        return when {
            // A null result lets the caller leave out an empty related section.
            itemList.isEmpty() -> null
            else -> {
                RelatedProductGroupItem(title, baseImageUrl, baseProductId, itemList, eventNotifier)
            }
        }
    }

}
