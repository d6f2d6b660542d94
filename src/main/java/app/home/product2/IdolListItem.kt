/*
 * Section entry that carries an idol list, its title and a listener.
 */
package app.home.product2

import app.callback.ArtistProductItem
import app.home.section.SectionItem
import app.notify.ValueListener

class IdolListItem(
    val title: String,
    val featuredId: String,
    val idols: List<Any>,
    val eventNotifier: ValueListener
) : SectionItem, ArtistProductItem {

    /**
     * Fixed, so every instance reports the same id.
     */
    override val itemId get() = "IDOL"
}
