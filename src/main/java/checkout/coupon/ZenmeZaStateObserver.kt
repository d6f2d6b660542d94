/*
 * Unwraps each observed value as a one-shot Event and passes its content to the activity only
 * once. Content that has already been handled, and null values, are dropped.
 */
package checkout.coupon

import androidx.lifecycle.Observer
import app.event.Event
import com.calvidor.global.presentation.coupon.checkout.view.ZenmeZaActivity
import event.EventEntity as CouponStateEvent

internal class ZenmeZaStateObserver<T>(
    private val activity: ZenmeZaActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        (value as Event<CouponStateEvent>?)?.getContentIfNotHandled()?.also {
            activity.handleEvent(it)
        }
    }
}
