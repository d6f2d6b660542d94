package checkout.coupon

import androidx.lifecycle.Observer
import app.event.Event
import com.calvidor.global.presentation.coupon.checkout.view.ZenmeZaActivity
import event.EventEntity

internal class ZenmeZaObserver<T>(
    private val activity: ZenmeZaActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        // The unhandled content is only type-checked; nothing acts on it here.
        (value as Event<*>?)?.getContentIfNotHandled()?.let {
            // Content that is not an EventEntity throws ClassCastException. A null value or
            // already handled event skips this.
            it as EventEntity
        }
    }
}
