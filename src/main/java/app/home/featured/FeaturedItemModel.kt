/*
 * Holds one featured section: its list id, the featured entry id, position, title and the inner
 * items that FeaturedListViewHolder shows.
 */
package app.home.featured

import app.callback.ArtistProductItem
import app.callback.Identifiable
import app.home.section.SectionItem
import app.notify.ValueListener

class FeaturedItemModel(
    override val itemId: String,
    val featuredId: String,
    val position: Int,
    val title: String,
    val items: List<Any>,
    val eventNotifier: ValueListener
) : Identifiable, ArtistProductItem, SectionItem
