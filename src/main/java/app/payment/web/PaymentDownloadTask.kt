/*
 * Runs the payment activity's permission check and save for one fixed URL and MIME type.
 */
package app.payment.web

import com.calvidor.global.presentation.payment.view.PaymentActivity

class PaymentDownloadTask(val activity: PaymentActivity, val url: String, val mimeType: String) : Function0<Unit> {
    override fun invoke() {
        activity.checkPermissionAndSaveImage(url, mimeType)
    }
}
