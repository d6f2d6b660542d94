/*
 * Observer that hands an event's content straight to the fragment's navigation handler, reading
 * content rather than getContentIfNotHandled; a null event or null content is skipped.
 */
package app.home.content

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity

class HomeSheetObserver <T>(
    private val fragment: HomeFragment
)   : Observer<T> {
    override fun onChanged(event: T) {
        (event as Event<EventEntity>?)?.let {
            val entity = it.content
            if (entity != null) {
                fragment.handleNavigation(entity)
            }
        }
    }
}
