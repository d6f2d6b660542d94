/*
 * Opens MediaActivity through the caller's result launcher, passing the selection limit, an upload
 * URL built from the upload type and whether the device has any camera; the picked media comes
 * back through the launcher's registered callback.
 */
package app.imagepicker

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.prefs.EnvironmentConfig
import com.calvidor.global.common.imagepicker.presentation.media.view.MediaActivity

object MediaPicker {

    @JvmStatic
    fun launch(
        context: Context,
        maxSelectionCount: Int,
        launcher: ActivityResultLauncher<Intent>,
        uploadType: UploadType,
    ) {
        val uploadUrl = getUploadUrl(uploadType)
        val intent = Intent(context, MediaActivity::class.java)
        intent.putExtra("image_max_selection_count", maxSelectionCount)
        intent.putExtra("image_upload_url", uploadUrl)
        intent.putExtra("has_camera", context.packageManager.hasSystemFeature("android.hardware.camera.any"))
        launcher.launch(intent)
    }

    private fun getUploadUrl(uploadType: UploadType): String {
        // Concatenated without a separator, so cdnUrl must supply any trailing slash before a
        // value such as "review".
        return EnvironmentConfig.cdnUrl + uploadType.urlType
    }

    enum class UploadType(val urlType: String) {
        REVIEW(urlType = "review"),
        PERSONALIZE(urlType = "personalize"),
        MESSAGE(urlType = "message"),
    }
}
