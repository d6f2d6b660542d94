/*
 * Carries a "view more" cell's feature id, unit index and listener; the value-based equality of a
 * data class compares these three fields.
 */
package bradaro

import adapter.ViewTypeItem
import app.callback.Refreshable
import app.favorite.action.FavoriteArtistNavigation
import app.notify.ValueListener
import home.section2.SectionViewType

data class BradaRoProductViewMoreItemViewModel(
    val featuredId: String,
    val unitIndex: Int,
    val eventNotifier: ValueListener
) : ViewTypeItem<SectionViewType>, Refreshable {
    override val kind: SectionViewType
        get() = if ((this as Any) is BradaRoProductViewModel) SectionViewType.TIME_SALE else SectionViewType.VIEW_MORE

    /**
     * This fixed span of 128 is what count() returns.
     */
    val spanSize = 128

    override fun count(): Int = spanSize

    /**
     * Refreshing reloads nothing here. It sends an OpenItemCategory event carrying this item to
     * the listener, which handles it.
     */
    override fun refresh() {
        val event = FavoriteArtistNavigation.OpenItem.OpenItemCategory(this)
        eventNotifier.onChange(event)
    }
}
