/*
 * Delivers write view model events to the fragment through getContentIfNotHandled, skipping
 * content that was already consumed.
 */
package review.write

import androidx.lifecycle.Observer
import app.base.ViewEvent as UiEvent
import app.event.Event

class ReviewToWriteStateObserver<T>(private val fragment : ReviewToWriteFragment) : Observer<T> {
    
    override fun onChanged(t: T) {
        (t as Event<*>?)?.getContentIfNotHandled()
            ?.run {
                fragment.onEvent(event = this as UiEvent)
            }
    }
}
