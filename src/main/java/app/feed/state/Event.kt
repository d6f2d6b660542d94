/*
 * Feed screen events: refresh, retry, an artist follow that carries an artist id and list
 * position, unfollow, and back navigation.
 */
package app.feed.state

import event.EventEntity

sealed class Event: EventEntity() {
    object Refresh : Event()
    object Retry : Event()

    sealed class ArtistEvent : Event() {
        class Follow(
            val artistId: String,
            val position: Int
        ) : ArtistEvent()
        object Unfollow : ArtistEvent()
    }

    sealed class Navigation : Event() {
        object Back : Navigation()
    }
}
