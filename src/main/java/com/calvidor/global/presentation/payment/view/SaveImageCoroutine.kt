package com.calvidor.global.presentation.payment.view

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.calvidor.global.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.ImageSaveTask
import app.ui.SnackbarHelper
import app.payment.web.PaymentDownloadTask

suspend fun saveImageCoroutine(
    activity: PaymentActivity,
    url: String,
    fileName: String,
) {
    val isImageSaved = withContext(Dispatchers.IO) {
        ImageSaveTask(url, activity, fileName)
    }
    if (isImageSaved) {
        // Snack bar message
        val message =
            Snackbar
                .n(
                    activity.binding.root,
                    activity.getString(R.string.the_image_has_been_saved_dot),
                ).apply {
                    i(null)
                    q()
                    p(ContextCompat.getColor(activity, R.color.gray_333))
                }

        // remove the font padding of the snack bar text
        val snackViewText: TextView? = message.view.findViewById(R.id.snackbar_text)
        snackViewText?.includeFontPadding = false
        message.show()
    } else {
        // Show snack bar when image saving was failed
        SnackbarHelper.showSnackbarSimple(
            activity = activity,
            rootView = activity.binding.root,
            message = activity.getString(R.string.the_image_downloading_failed_dot_try_again_later_dot),
            buttonTitle = activity.getString(R.string.retry),
            runnable =
                PaymentDownloadTask(
                    activity = activity,
                    url = url,
                    fileName = fileName,
                ),
        )
    }
}
