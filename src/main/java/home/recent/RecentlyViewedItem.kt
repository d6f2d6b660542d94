/*
 * Wraps the recently viewed entries as one home section item with a fixed id.
 */
package home.recent

import adapter.ViewTypeItem
import app.callback.ArtistProductItem
import app.home.content.HomeSectionType
import app.home.section.SectionItem
import app.notify.ValueListener

class RecentlyViewedItem(
    val items: List<Any>,
    val eventNotifier: ValueListener
): SectionItem, ArtistProductItem {
    override val itemId: String
        get() = "RECENTLY_VIEWED"

    /**
     * kind and viewType are not stored; they are worked out again from this instance on every
     * read.
     */
    override val kind: HomeSectionType
        get() = SectionItem.SectionTypeResolver.typeOf(this)

    override val viewType: Int
        get() = ViewTypeItem.ViewTypes.kindOrdinal(this)
}
