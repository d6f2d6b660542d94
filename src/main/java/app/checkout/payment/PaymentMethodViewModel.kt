/*
 * Holds the display data for one payment-method row plus an observable visibility flag that can
 * change after construction.
 */
package app.checkout.payment

import androidx.databinding.ObservableBoolean
import app.notify.ValueListener

class PaymentMethodViewModel(isVisible: Boolean, val icon: String, val type: String, val typeLabel: String, val description: String, val url: String, val eventNotifier: ValueListener) {

    val visible = ObservableBoolean(isVisible)
}
