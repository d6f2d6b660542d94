/*
 * Forwards events from the activity-scoped review view model to the fragment, reading content
 * directly rather than through getContentIfNotHandled.
 */
package review.write

import androidx.lifecycle.Observer
import app.base.ViewEvent as UiEvent
import app.event.Event

class MyReviewStateObserver<T>(private val fragment : ReviewToWriteFragment) : Observer<T> {
    
    override fun onChanged(t: T) {
        (t as Event<*>?)?.content
            ?.run {
                fragment.onEvent(event = this as UiEvent)
            }
    }
}
