/*
 * Turns API product list items into row view models, giving each a position and the shared event
 * listener. Missing strings become empty, which makes the matching visibility flags false.
 */
package app.product.list

import app.notify.ValueListener
import app.ui.ext.isTrue
import com.calvidor.global.api.model.reponse.common.ProductListItem

object ProductListMapper {

    fun mapItemsFrom(items: List<ProductListItem>,
                     startPosition: Int,
                     eventNotifier: ValueListener)
            : List<ProductListItemViewModel> {
        // Presized to the input count, since exactly one model is made per item.
        val outs = ArrayList<ProductListItemViewModel>(items.size)
        // Positions continue from startPosition, so a page starting at 20 numbers its items 20, 21
        // and so on. isAvailable is true only when the review count is above zero, and a missing
        // count is treated as 0.
        items.forEachIndexed { index, item ->
            outs += ProductListItemViewModel(id = item.id.orEmpty(),
                    position = startPosition + index,
                    title = item.name.orEmpty(),
                    artistName = item.artistInfo?.name.orEmpty(),
                    thumbImageUrl = item.imageUrl.orEmpty(),
                    saleRate = item.saleRate.orEmpty(),
                    priceSale = item.salesPrice.orEmpty(),
                    reviewCount = item.reviewInfo?.formattedCount.orEmpty(),
                    reviewRateLabel = item.reviewInfo?.average.orEmpty(),
                    isAvailable = (item.reviewInfo?.count ?: 0L) > 0L,
                    initialState = item.isFavorite.isTrue(),
                    eventNotifier = eventNotifier)
        }
        return outs
    }

    fun mapItems(items: List<ProductListItem>, eventNotifier: ValueListener)
            : List<ProductListItemViewModel> {
        // Positions start at zero here, as for a first or only page.
        return mapItemsFrom(items, startPosition = 0, eventNotifier)
    }

}
