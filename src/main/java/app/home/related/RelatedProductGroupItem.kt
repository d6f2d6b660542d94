/*
 * Section item that holds a related-products row, with its title, base image, base product id and
 * the prepared item list.
 */
package app.home.related

import app.callback.ArtistProductItem
import app.home.section.SectionItem
import app.notify.ValueListener

class RelatedProductGroupItem(
    val title: String,
    val baseImageUrl: String,
    val baseProductId: String,
    val items: List<Any>,
    val eventNotifier: ValueListener) : ArtistProductItem, SectionItem {

    /**
     * Every instance returns this same constant id.
     */
    override val itemId: String = "RELATED_PRODUCT"
}
