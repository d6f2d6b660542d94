/*
 * A LiveData observer that takes the content out of each incoming Event through
 * getContentIfNotHandled and then discards it. A null value is skipped by the safe call.
 */
package review.ui

import androidx.lifecycle.Observer

import app.base.ViewEvent
import app.event.Event

import com.calvidor.global.presentation.review.my.view.MyReviewActivity

class MyReviewEventObserver<T>(
    private val activity: MyReviewActivity
) : Observer<T> {
    override fun onChanged(event: T) {
        // Consumes the event without reacting to it
        (event as Event<ViewEvent>?)?.getContentIfNotHandled()
    }
}
