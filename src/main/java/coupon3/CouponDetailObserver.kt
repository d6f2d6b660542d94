/*
 * Forwards each not-yet-handled Event payload from observed LiveData to the activity's onAction as
 * a base.Event; handled events are skipped.
 */
package coupon3

import androidx.lifecycle.Observer
import com.calvidor.global.presentation.coupon.my.view.MyCouponActivity
import app.event.Event

class CouponDetailObserver<T>(private val activity: MyCouponActivity) : Observer<T> {

    override fun onChanged(value: T) {
        (value as Event<*>?)?.getContentIfNotHandled()?.let { event ->
            activity.onAction(event as base.Event)
        }
    }
}
