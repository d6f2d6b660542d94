package favoriteevent

import event.EventEntity

/** Log-only events of the favorite tab. */
sealed class FavoriteLogEvent : EventEntity() {
    /** The retry/sign-in button of the empty wishlist was tapped while nobody is signed in. */
    object FavoriteRetry : FavoriteLogEvent()
}
