/*
 * Unwraps each emitted Event once and hands its non-null content to the activity's onViewEvent;
 * null values and null content are ignored.
 */
package fn

import androidx.lifecycle.Observer
import event.EventEntity as ViewState
import com.calvidor.global.presentation.product.related.view.RelatedRecommendListActivity
import app.event.Event

/**
 * Passes view states to the [activity].
 */
class RelatedListStateObserver<T>(activity: RelatedRecommendListActivity) :
    Observer<T?> {
    val activity: RelatedRecommendListActivity = activity

    override fun onChanged(t: T?) {
        val event = t as Event<*>?
        if (event != null) {
            val content = event.getContentIfNotHandled()
            if (content != null) {
                val state = content as ViewState
                // Every state kind is forwarded unchanged, and the activity decides how to handle
                // it.
                activity.onViewEvent(state)
            }
        }
    }
}
