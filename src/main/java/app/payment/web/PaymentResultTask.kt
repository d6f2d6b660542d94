package app.payment.web

import com.calvidor.global.presentation.payment.view.PaymentActivity

/**
 * Posted on the payment screen's view after a successful payment: closes the screen once the
 * result set by the bridge has been recorded.
 */
class PaymentResultTask(private val activity: PaymentActivity) : Runnable {
    override fun run() {
        activity.finish()
    }
}
