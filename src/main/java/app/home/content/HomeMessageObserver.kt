/*
 * Observer that unwraps a one-shot event wrapper and hands its unhandled content to the fragment's
 * view-state handler; null or handled events are dropped.
 */
package app.home.content

import androidx.lifecycle.Observer
import base.Event

class HomeMessageObserver<T>(
    private val fragment: HomeFragment
) : Observer<T> {
    override fun onChanged(event: T) {
        (event as app.event.Event<Event>?)?.let {
            val entity = it.getContentIfNotHandled()
            if (entity != null) fragment.handleViewState(entity)
        }
    }
}
