package app.payment.web

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity as PaymentStatusEntity
import com.calvidor.global.presentation.payment.view.PaymentActivity

class PaymentStatusObserver<T : PaymentStatusEntity>(val activity: PaymentActivity) : Observer<Event<T>?> {
    override fun onChanged(it: Event<T>?) {
        // The content is only consumed; nothing else is done with it
        it?.getContentIfNotHandled()?.let { status ->
        }
    }
}
