package com.calvidor.global.presentation.payment.view

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.calvidor.global.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.saveImage
import android.view.View
import app.ui.SnackbarHelper
import app.payment.web.PaymentDownloadTask

suspend fun saveImageCoroutine(
    activity: PaymentActivity,
    url: String,
    fileName: String,
) {
    val isImageSaved = withContext(Dispatchers.IO) {
        saveImage(url, activity, fileName)
    }
    if (isImageSaved) {
        // Snack bar message
        val message =
            Snackbar
                .make(
                    activity.binding.root,
                    activity.getString(R.string.the_image_has_been_saved_dot),
                    Snackbar.LENGTH_SHORT,
                ).apply {
                    setAnchorView(null as View?)
                    // (a further obfuscated call, q(), has no known counterpart; the message screen's
                    // copy of this snackbar sets only the anchor and the tint)
                    setBackgroundTint(ContextCompat.getColor(activity, R.color.gray_333))
                }

        // remove the font padding of the snack bar text
        val snackViewText: TextView? = message.view.findViewById(R.id.snackbar_text)
        snackViewText?.includeFontPadding = false
        message.show()
    } else {
        // Show snack bar when image saving was failed
        SnackbarHelper.showSnackbarSimple(
            context = activity,
            view = activity.binding.root,
            text = activity.getString(R.string.the_image_downloading_failed_dot_try_again_later_dot),
            actionText = activity.getString(R.string.retry),
            action =
                PaymentDownloadTask(
                    activity = activity,
                    url = url,
                    mimeType = fileName,
                ),
        )
    }
}
