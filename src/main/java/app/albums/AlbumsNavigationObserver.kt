/*
 * Turns one-shot events on the album screen into navigation. A NamedFailure opens MediaActivity
 * with the album's id and name and whether the device has a camera. A CLOSE action finishes the
 * activity. Events are unwrapped as in the list observer: a null value or null content stops
 * early, and all other event types and actions are ignored. The launch flags reuse an existing
 * picker instance rather than stacking a new one.
 */
package app.albums

import toolbarevent.MediaEvents.ActionEvent
import toolbarstate.ActionType
import state2.ErrorState.NamedFailure
import android.content.Intent
import androidx.lifecycle.Observer
import com.calvidor.global.common.imagepicker.presentation.album.view.AlbumsActivity
import com.calvidor.global.common.imagepicker.presentation.media.view.MediaActivity
import event.EventEntity
import app.event.Event

public
class AlbumsNavigationObserver<T>(val activity: AlbumsActivity)
    : Observer<T> {
    override
    fun onChanged(value: T) {
        var event = value as Event<*>?
        if (event == null) return

        var data = event.getContentIfNotHandled()
        if (data == null) return

        var event1 = data as EventEntity

        when (event1) {
            is NamedFailure -> {
                // The bucket id extra carries the failure's timestamp, and the bucket name carries
                // its name.
                var bucketId = event1.timestamp
                var bucketName = event1.name

                activity.startActivity(Intent(activity, MediaActivity::class.java)
                        .let {
                            it.putExtra("bucket_id", bucketId)
                            it.putExtra("bucket_name", bucketName)
                            // Checked at each launch, so the media screen knows whether any camera
                            // feature is present.
                            it.putExtra("has_camera", activity.packageManager.hasSystemFeature("android.hardware.camera.any"))
                            // Back to the picker below, which reads the album in onNewIntent.
                            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            // let yields the block's last value, so the intent itself must be
                            // returned for startActivity.
                            it
                        })
            }
            is ActionEvent -> when (event1.action) {
                ActionType.CLOSE -> activity.finish()
                else -> Unit
            }
            else -> Unit
        }
    }
}
