/*
 * Saves one image URL and reports the outcome with a snackbar. The save task runs on the IO
 * dispatcher. The snackbar code runs after it returns, in the caller's context. On failure, the
 * snackbar offers a retry action that calls this function again for the same URL. Each retry can
 * fail and offer retry again.
 */
package app.fullimage.observer

import android.webkit.MimeTypeMap
import android.widget.TextView
import app.ui.saveImage as ImageSaveTask
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import app.ui.SnackbarHelper
import com.google.android.material.snackbar.Snackbar
import com.calvidor.global.R
import com.calvidor.global.presentation.common.image.full.view.FullImageActivity
import kotlinx.coroutines.withContext

internal suspend fun saveImage(activity: FullImageActivity, imageUrl: String) {
    // The extension comes from the URL itself, for example a URL ending in photo.png gives png,
    // and it is handed to the save task.
    val extension = MimeTypeMap.getFileExtensionFromUrl(imageUrl)
    // The save task reports whether the image was stored.
    val result = withContext(Dispatchers.IO) { ImageSaveTask(
                imageUrl,
                activity,
                extension
        ) }

    if (result) {
        Snackbar.make(activity.binding.root, activity.getString(R.string.the_image_has_been_saved_dot), Snackbar.LENGTH_SHORT).apply {
            // The cast picks the View overload of setAnchorView, since a bare null would be
            // ambiguous with the Int id overload.
            setAnchorView(null as android.view.View?)
            setBackgroundTint(ContextCompat.getColor(activity, R.color.gray_333))
            view.findViewById<TextView>(R.id.snackbar_text)?.apply {
                setIncludeFontPadding(false)
            }
            show()
        }
    } else {
        SnackbarHelper.showSnackbarSimple(
                activity,
                activity.binding.root,
                activity.getString(R.string.the_image_downloading_failed_dot_try_again_later_dot),
                activity.getString(R.string.retry),
                SaveImageRetryAction(
                        activity,
                        imageUrl
                )
        )
    }
}
