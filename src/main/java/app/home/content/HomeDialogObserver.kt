/*
 * LiveData observer that unwraps a one-shot event and passes its entity to the fragment's
 * navigation handler; null or already handled events are ignored.
 */
package app.home.content

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity

class HomeDialogObserver<T>(
    private val fragment: HomeFragment
) : Observer<T> {
    override fun onChanged(event: T) {
        (event as Event<EventEntity>?)?.let {
            val entity = it.getContentIfNotHandled()
            if (entity != null) fragment.handleNavigation(entity)
        }
    }
}
