package app.productlist.ui

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity as UiState
import com.calvidor.global.presentation.product.list.view.ProductListActivity

class ProductListStateObserver<T>(private val activity: ProductListActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // Null events, and events whose content is taken or null, are ignored.
        val event = t as Event<*>?
        if (event != null) {
            // Any event entity the view model posts goes on to the activity's handleEvent.
            val state = event.getContentIfNotHandled() as UiState?
            if (state != null) {
                ProductListActivity.handleEvent(activity, state)
            }
        }
    }
}
