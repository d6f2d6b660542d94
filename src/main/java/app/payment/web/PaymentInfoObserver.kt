package app.payment.web

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity
import com.calvidor.global.presentation.payment.view.PaymentActivity

class PaymentInfoObserver<T : EventEntity>(val activity: PaymentActivity) : Observer<Event<T>?> {
    override fun onChanged(it: Event<T>?) {
        // The content is only consumed; nothing else is done with it
        it?.getContentIfNotHandled()?.let { eventEntity ->
        }
    }
}
