/*
 * Section model holding its items, title, featured id and a countdown computed from endedAt.
 */
package home.section2

import androidx.databinding.ObservableField
import app.callback.ArtistProductItem
import app.callback.Identifiable
import app.home.section.SectionItem as BaseSectionItem
import app.notify.ValueListener
import app.ui.formatDuration
import app.ui.secondsUntil

class SectionItem(
    override val itemId: String,
    val items: List<Any>,
    val featuredId: String,
    val title: String,
    endedAt: String,
    val eventNotifier: ValueListener
) : Identifiable, BaseSectionItem, ArtistProductItem {

    /**
     * The remaining seconds are computed once at construction. The observable text starts from
     * that value and is not refreshed here when endedAtSeconds changes.
     */
    var endedAtSeconds = endedAt.secondsUntil()
    val endedAtText = ObservableField(endedAtSeconds.formatDuration())
}
