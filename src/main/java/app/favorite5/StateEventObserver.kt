/*
 * Passes each Event's content, cast to base.Event, to FavoriteFragment.handleViewState, but only
 * while getContentIfNotHandled still returns it.
 */
package app.favorite5

import androidx.lifecycle.Observer
import app.event.Event

class StateEventObserver<T>(private val favoriteFragment: FavoriteFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Event<*>?)?.getContentIfNotHandled()?.let { ev ->
            favoriteFragment.handleViewState(ev as base.Event)
        }
    }
}
