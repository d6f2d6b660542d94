/*
 * Passes an Event's content to FavoriteFragment.handleEvent, reading content directly instead of
 * through getContentIfNotHandled.
 */
package app.favorite5

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity

class ActionFieldObserver<T>(private val favoriteFragment: FavoriteFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Event<*>?)?.content?.let { ev ->
            favoriteFragment.handleEvent(ev as EventEntity)
        }
    }
}
