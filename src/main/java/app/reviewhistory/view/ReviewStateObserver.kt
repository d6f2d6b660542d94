/*
 * Passes action events from the shared review view model to ReviewHistoryFragment.handleEvent,
 * reading content directly rather than through getContentIfNotHandled.
 */
package app.reviewhistory.view

import androidx.lifecycle.Observer
import event.EventEntity as ViewState
import app.event.Event

class ReviewStateObserver(private val fragment: ReviewHistoryFragment):Observer<Event<ViewState>?> {

    override fun onChanged(event: Event<ViewState>?) {
        event?.content?.let {action ->
            ReviewHistoryFragment.handleEvent(fragment, action)
        }
    }
}
