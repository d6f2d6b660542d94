/*
 * Unwraps each emitted Event once and reacts to two state kinds: a loaded state replaces the
 * adapter rows, and an empty state resets the scroll listener. Other states are ignored.
 */
package fm

import androidx.lifecycle.Observer
import event.EventEntity as ViewState
import com.calvidor.global.presentation.order.list.view.OrderListActivity
import app.order.OrderState
import app.event.Event

/**
 * Applies order list states to the [activity].
 */
class OrderListStateObserver<T>(activity: OrderListActivity) :
    Observer<T?> {
    val activity: OrderListActivity = activity

    override fun onChanged(t: T?) {
        val event = t as Event<*>?
        if (event != null) {
            val content = event.getContentIfNotHandled()
            if (content != null) {
                val state = content as ViewState
                if (state is OrderState.Loaded) {
                    // Clearing first makes the loaded items replace the rows rather than append to
                    // them.
                    activity.adapter.clearItems()
                    // Items that are not ViewTypeItem are dropped before the sorted insert.
                    activity.adapter.insertSorted(state.items.filterIsInstance<adapter.ViewTypeItem<*>>())
                } else if (state is OrderState.Empty) {
                    activity.scrollListener.reset()
                }
            }
        }
    }
}
