package imagepicker

import androidx.lifecycle.Observer
import app.event.Event
import app.result.PictureResult
import com.calvidor.global.common.imagepicker.presentation.media.view.MediaActivity

/**
 * Follows the picker's item events: the footer's retry (Cancelled) loads the failed page again.
 */
class MediaListObserver<T>(private val activity: MediaActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val content = (value as Event<*>?)?.getContentIfNotHandled() ?: return
        when (content) {
            is PictureResult.Cancelled -> activity.pagingAdapter.retry()
            else -> Unit
        }
    }
}
