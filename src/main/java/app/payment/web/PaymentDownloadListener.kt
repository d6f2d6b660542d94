/*
 * Forwards each WebView download to the payment activity's permission check and save, passing only
 * the URL and MIME type and ignoring the other arguments.
 */
package app.payment.web

import android.webkit.DownloadListener
import com.calvidor.global.presentation.payment.view.PaymentActivity

class PaymentDownloadListener(val activity: PaymentActivity) : DownloadListener {

    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String, contentLength: Long) {
        activity.checkPermissionAndSaveImage(url, mimetype)
    }
}
