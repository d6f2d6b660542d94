/*
 * Represents an artist entry in a list that uses view types. It reports a view type and a count
 * taken from spanSize. On refresh, it sends an OptionArtistSelected event with its artistId to the
 * shared ValueListener.
 */
package app.artist.item

import adapter.ViewTypeItem
import artistproduct.ArtistProductItem
import app.callback.Refreshable
import app.notify.ValueListener
import app.reviewhistory.model.ProductAction.ProductOptionAction.OptionAction.OptionArtistSelected
import artistdetail.ItemViewType

class ArtistItemViewModel(
    val artistId: String,
    val eventNotifier: ValueListener
) : ViewTypeItem<ItemViewType>, Refreshable {

    override val kind get() = if ((this as Any) is ArtistProductItem) {
        ItemViewType.PRODUCT
    } else {
        ItemViewType.VIEW_MORE
    }

    override fun refresh() {
        eventNotifier.onChange(OptionArtistSelected(artistId))
    }

    val spanSize = 128

    /**
     * The count comes straight from spanSize, so changing that field changes what count() reports.
     */
    override fun count(): Int = spanSize
}
