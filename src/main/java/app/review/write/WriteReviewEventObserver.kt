/*
 * Sends one-shot write-review events to the WriteReviewActivity. A message becomes a toast, and
 * Close returns RESULT_OK and finishes the screen. A position block starts the media picker for
 * review uploads, an images block opens the full-screen viewer, and an items block rebuilds the
 * adapter's list. Each event is read through getContentIfNotHandled, and any event type not listed
 * is ignored.
 */
package app.review.write

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.block.ContentBlock
import app.event.Event
import app.base.ViewEvent as UiEvent
import app.imagepicker.MediaPicker
import app.review.write.model.WriteReviewEvent
import app.ui.defaultText as defaultErrorMessage
import app.ui.ext.orDefault
import com.calvidor.global.presentation.common.image.full.view.FullImageActivity
import com.calvidor.global.presentation.review.write.view.WriteReviewActivity

class WriteReviewEventObserver<T>(
    private val activity: WriteReviewActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Event<UiEvent>?)?.getContentIfNotHandled()?.let {
            if (it is WriteReviewEvent.Message) {
                activity.run {
                    // Missing text falls back to the default error
                    // message.
                    toast.showToast(
                        it.text.orDefault(defaultErrorMessage())
                    )
                }
            } else if (it is WriteReviewEvent.Close) {
                activity.run {
                    // The result is set before finish so that the calling screen receives
                    // RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else if (it is ContentBlock.PositionBlock) {
                activity.run {
                    // The picker is started through the activity's activityLauncher and tagged
                    // with the block's position and the REVIEW upload type.
                    MediaPicker.launch(
                        activity,
                        it.position,
                        activityLauncher,
                        MediaPicker.UploadType.REVIEW
                    )
                }
            } else if (it is ContentBlock.ImagesBlock) {
                activity.run {
                    // Passed as a boxed value, so it is stored as a Serializable extra
                    val isSavable: Boolean? = false
                    val intent = Intent(this, FullImageActivity::class.java)
                    intent.putExtra("position", it.position)
                    intent.putExtra("images", it.images)
                    // The extras match those ReviewImageOpenObserver sends, with saving turned
                    // off.
                    intent.putExtra("isSavable", isSavable)
                    startActivity(intent)
                }
            } else if (it is ContentBlock.ItemsBlock) {
                activity.run {
                    // Clearing first means insertSorted builds the list from this block's items
                    // only. The cast to List<Nothing> is unchecked, so no element is checked at
                    // runtime.
                    adapter.clearItems()
                    @Suppress("UNCHECKED_CAST")
                    adapter.insertSorted(it.items as List<Nothing>)
                }
            }
        }
    }
}
