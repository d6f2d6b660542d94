/*
 * Passes each Event's content to FavoriteFragment.handleEvent as an EventEntity, but only while
 * getContentIfNotHandled still returns it.
 */
package app.favorite5

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity

class ActionEventObserver<T>(private val favoriteFragment: FavoriteFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Event<*>?)?.getContentIfNotHandled()?.let { ev ->
            favoriteFragment.handleEvent(ev as EventEntity)
        }
    }
}
