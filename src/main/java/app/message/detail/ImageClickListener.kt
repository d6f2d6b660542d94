/*
 * A click handler for the full-image dialog that saves the image it shows. It does this by passing
 * the event item's URL and the dialog's root view to the activity's companion saveImage helper.
 */
package app.message.detail

import android.view.View
import event.EventEntity
import app.home.action.ActionEvent
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity
import dialog.FullImageDialog

class ImageClickListener(
    val activity: MessageDetailActivity,
    val item: EventEntity,
    val fullImageDialog: FullImageDialog,
) : (View) -> Unit {
    override operator fun invoke(it: View) {
        with(activity) {
            with(MessageDetailActivity.Companion) {
                // The cast throws ClassCastException unless item is an ActionEvent.OpenUrl. The
                // third saveImage argument is always passed as null.
                saveImage((item as ActionEvent.OpenUrl).url, fullImageDialog.binding.root, null)
            }
        }
    }
}
