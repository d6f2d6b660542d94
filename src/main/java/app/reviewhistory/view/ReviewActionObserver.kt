/*
 * Forwards each unhandled action event's content to ReviewHistoryFragment.handleEvent, which
 * refills the list or reloads the first page.
 */
package app.reviewhistory.view

import androidx.lifecycle.Observer
import event.EventEntity as ViewState
import app.event.Event

class ReviewActionObserver(
    private val fragment: ReviewHistoryFragment
) : Observer<Event<ViewState>?> {

    override fun onChanged(event: Event<ViewState>?) {
        event?.getContentIfNotHandled()?.let {
            ReviewHistoryFragment.handleEvent(fragment, it)
        }
    }
}
