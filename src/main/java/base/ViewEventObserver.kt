package base

import action.ListAction
import androidx.lifecycle.Observer
import app.event.Event
import com.calvidor.global.presentation.review.photo.list.view.PhotoReviewListActivity

/**
 * Shows the photos of the photo review list: Loaded carries every photo loaded so far, so the
 * grid is refilled with it.
 */
class ViewEventObserver<T>(private val activity: PhotoReviewListActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val content = (value as Event<*>?)?.getContentIfNotHandled() ?: return
        if (content is ListAction.Loaded) {
            activity.adapter.clearItems()
            activity.adapter.addItems(content.items)
        }
    }
}
