/*
 * Models a view-more row for one artist in a following list. Its refresh does not reload data but
 * reports an artist-error action through the shared listener. Equality and hashing both use the
 * artist id and the listener.
 */
package app.following

import adapter.ViewTypeItem
import app.callback.Refreshable
import app.valtatix.FollowingViewType
import app.following.product.ValtaTixProductItemViewModel
import app.notify.ValueListener
import app.state3.DetailState

class ValtaTixViewMoreViewModel(val artistId: String, val eventNotifier: ValueListener): ViewTypeItem<FollowingViewType>, Refreshable {
    override val kind: FollowingViewType get() {
        return if((this as Any) is ValtaTixProductItemViewModel) FollowingViewType.PRODUCT else FollowingViewType.VIEW_MORE
    }
    override fun toString(): String {
        return "ValtaTixProductViewMoreItemViewModel(artistId=$artistId, eventNotifier=$eventNotifier)"
    }
    override fun refresh() {
        // The action carries this row's artistId so the listener knows which artist it concerns.
        eventNotifier.onChange(DetailState.ArtistProfileAction.ShowArtistError(artistId))
    }

    override fun count(): Int {
        return 128
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValtaTixViewMoreViewModel) return false

        if (artistId != other.artistId) return false
        if (eventNotifier != other.eventNotifier) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal instances hash alike.
        var result = artistId.hashCode()
        result = 31 * result + eventNotifier.hashCode()
        return result
    }
}
