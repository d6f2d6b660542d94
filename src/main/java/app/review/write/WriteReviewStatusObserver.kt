package app.review.write

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity
import com.calvidor.global.presentation.review.write.view.WriteReviewActivity

class WriteReviewStatusObserver<T>(
    private val activity: WriteReviewActivity
) : Observer<T> {
    /**
     * A null value is ignored. Otherwise the event's content is claimed and then discarded.
     */
    override fun onChanged(t: T) {
        (t as Event<EventEntity>?)?.getContentIfNotHandled()?.let {
            // The status is only consumed; this screen takes no action on it.
        }
    }
}
