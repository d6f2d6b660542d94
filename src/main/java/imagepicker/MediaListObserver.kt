package imagepicker

import android.content.Intent
import androidx.lifecycle.Observer
import app.event.Event
import app.result.PictureResult
import com.calvidor.global.common.imagepicker.presentation.album.view.AlbumsActivity
import com.calvidor.global.common.imagepicker.presentation.media.view.MediaActivity
import toolbarevent.MediaEvents
import toolbarstate.ActionType

/**
 * Follows the picker's item events: the footer's retry (Cancelled) loads the failed page again;
 * the toolbar's title opens the albums and its close icon closes the picker.
 */
class MediaListObserver<T>(private val activity: MediaActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val content = (value as Event<*>?)?.getContentIfNotHandled() ?: return
        when (content) {
            is PictureResult.Cancelled -> activity.pagingAdapter.retry()
            is MediaEvents.ActionEvent -> when (content.action) {
                ActionType.CLICK_TITLE -> activity.startActivity(Intent(activity, AlbumsActivity::class.java))
                ActionType.CLOSE -> activity.finish()
            }
            else -> Unit
        }
    }
}
