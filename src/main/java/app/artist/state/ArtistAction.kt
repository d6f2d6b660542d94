package app.artist.state

import artist.Artist
import event.EventEntity

sealed class ArtistAction : EventEntity() {
    class ArtistSelectAction(val artist: Artist) : ArtistAction()

    /**
     * Follow and unfollow share this parent so handlers can match both by artist id.
     */
    sealed class ArtistIdAction : ArtistAction() {
        class FollowAction(val artistId: String) : ArtistIdAction()
        class UnfollowAction(val artistId: String) : ArtistIdAction()
    }
}
