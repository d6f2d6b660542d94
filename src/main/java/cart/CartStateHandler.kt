/*
 * A function object that passes every event it receives to CartActivity.handleEvent, unchanged.
 */
package cart

import event.EventEntity as BaseEvent
import com.calvidor.global.presentation.cart.view.CartActivity

class CartStateHandler(val activity: CartActivity) : Function1<BaseEvent, Unit> {

    override fun invoke(event: BaseEvent) {
        activity.handleEvent(event)
    }
}
