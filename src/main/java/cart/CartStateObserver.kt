/*
 * A LiveData observer that unwraps each Event and forwards its content to
 * CartActivity.handleEvent. Null content is skipped.
 */
package cart

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity as BaseEvent
import com.calvidor.global.presentation.cart.view.CartActivity

class CartStateObserver<T : Event<BaseEvent>>(val activity: CartActivity) : Observer<T> {

    override fun onChanged(t: T) {
        t?.getContentIfNotHandled()?.let { event ->
            activity.handleEvent(event)
        }
    }
}
