/*
 * List item model whose refresh sends a back-navigation event to its notifier, and which always
 * reports a fixed count of 148.
 */
package app.event.ui

import adapter.ViewTypeItem
import app.callback.Refreshable
import app.favorite.artist.FavoriteArtistProductItemViewModel
import app.favorite3.ArtistItemType
import app.feed.state.Event
import app.notify.ValueListener

class EventItemViewModel(
    val eventNotifier: ValueListener
) : ViewTypeItem<ArtistItemType>,
    Refreshable {
    /**
     * The runtime type check yields PRODUCT only when this instance is also a
     * FavoriteArtistProductItemViewModel, otherwise VIEW_MORE.
     */
    override val kind: ArtistItemType
        get() = if ((this as Any) is FavoriteArtistProductItemViewModel) ArtistItemType.PRODUCT else ArtistItemType.VIEW_MORE

    override fun refresh() {
        eventNotifier.onChange(Event.Navigation.Back)
    }

    val itemCount = 148
    override fun count(): Int {
        return itemCount
    }
}
