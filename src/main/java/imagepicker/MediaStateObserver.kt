package imagepicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.event.Event
import app.result.UploadResult
import com.calvidor.global.common.imagepicker.presentation.media.view.MediaActivity

/**
 * Handles the picker's results: uploaded urls go back to the caller, failures are shown, and the
 * camera tile opens the camera (asking for the permission first when needed).
 */
class MediaStateObserver<T>(private val activity: MediaActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val content = (value as Event<*>?)?.getContentIfNotHandled() ?: return
        when (content) {
            is UploadResult.Uris -> {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(KEY_IMAGE_URI, content.uris))
                activity.finish()
            }
            is UploadResult.Failure -> Toast.makeText(activity, content.message, Toast.LENGTH_SHORT).show()
            is UploadResult.Empty -> {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    activity.launchCamera()
                } else {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
                }
            }
            else -> Unit
        }
    }

    companion object {
        const val KEY_IMAGE_URI = "key_image_uri"
        // MediaActivity launches the camera when this request is granted.
        const val CAMERA_REQUEST_CODE = 100
    }
}
