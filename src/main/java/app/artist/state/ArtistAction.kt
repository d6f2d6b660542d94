package app.artist.state

import artist.Artist
import event.EventEntity

sealed class ArtistAction : EventEntity() {
    class ArtistSelectAction(val artist: Artist) : ArtistAction()

    /** Screens opened from the artist screen; MessageDetail is held while a login is pending. */
    sealed class Navigation : ArtistAction() {
        class MessageDetail(val artistId: String) : Navigation()
    }

    /**
     * Follow and unfollow share this parent so handlers can match both by artist id.
     */
    sealed class ArtistIdAction : ArtistAction() {
        class FollowAction(val artistId: String) : ArtistIdAction()
        class UnfollowAction(val artistId: String) : ArtistIdAction()
    }
}
