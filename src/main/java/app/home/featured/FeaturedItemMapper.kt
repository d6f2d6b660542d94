/*
 * Turns featured home entries from the API into section models. Entries that lack an id or have no
 * products are dropped first. Each remaining entry becomes either a time-sale section of BradaRo
 * product models or a FeaturedItemModel of featured product items. The entry's index among the
 * kept entries becomes its position. A section with 20 or more product models gets a trailing
 * view-more model.
 */
package app.home.featured

import app.notify.ValueListener
import app.product.list.ProductListMapper
import app.ui.ext.isTrue
import com.calvidor.global.api.model.reponse.home.HomeFeatured
import home.section2.SectionItem as BradaRoSectionItem
import product.featured.ProductFeaturedItem
import product.featured.ViewMoreItem
import bradaro.BradaRoProductViewModel
import bradaro.BradaRoProductViewMoreItemViewModel

fun buildFeaturedItems(featuredList: List<HomeFeatured>, eventNotifier: ValueListener): List<Any> {
    // Because the filter runs before mapIndexed, position counts only kept entries: if entry 0 has
    // no products, entry 1 gets position 0.
    val usableFeaturedList = featuredList.filter {
        it.id != null && it.products?.isNotEmpty() == true
    }

    return usableFeaturedList.mapIndexedNotNull { position, featured ->
        if (featured.type == "TIME")
            featured.id?.let { artist ->
                val products = featured.products ?: listOf()
                // The entry id is passed as artist to every product model and to the view-more
                // model.
                val productModels = ProductListMapper.mapItemsFrom(products, 0, eventNotifier)
                    .mapNotNull { BradaRoProductViewModel(it, artist, eventNotifier) }
                    .let {
                        if (it.isNotEmpty()) {
                            // At 20 or more models a view-more model is appended, so 20 products
                            // yield 21 entries; fewer than 20 are left as they are.
                            if (it.size >= 20) {
                                it + BradaRoProductViewMoreItemViewModel(artist, position, eventNotifier)
                            } else {
                                it
                            }
                        } else {
                            it
                        }
                    }
                if (!productModels.isNullOrEmpty()) {
                    // In this branch type is always "TIME", so the id is always TIME_SALE plus
                    // position, for example TIME_SALE0.
                    val featureId = if (featured.type == "DEFAULT") "FEATURED$position" else "TIME_SALE$position"
                    BradaRoSectionItem(featureId, productModels, artist, featured.title ?: "", featured.endedAt ?: "", eventNotifier)
                }
                else null
            }
        else
            featured.id?.let { artist ->
                val products = featured.products ?: listOf()
                // The coupon flag is read once and shared by every product item of this entry.
                val isHighlighted = isTrue(featured.hasCoupons)
                val productModels = ProductListMapper.mapItemsFrom(products, 0, eventNotifier)
                    .mapNotNull { ProductFeaturedItem(it, artist, position, isHighlighted, eventNotifier) }
                    .let {
                        if (it.isNotEmpty()) {
                            if (it.size >= 20) {
                                it + ViewMoreItem(artist, position, eventNotifier)
                            } else {
                                it
                            }
                        } else {
                            it
                        }
                    }
                if (!productModels.isNullOrEmpty()) {
                    // Here "DEFAULT" gives FEATURED plus position and any other non-TIME type
                    // gives TIME_SALE plus position; featureId becomes itemId and the entry id
                    // becomes featuredId.
                    val featureId = if (featured.type == "DEFAULT") "FEATURED$position" else "TIME_SALE$position"
                    FeaturedItemModel(featureId, artist, position, featured.title ?: "", productModels, eventNotifier)
                }
                else null
            }
    }
}
