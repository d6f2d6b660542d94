/*
 * Passes each non-null Event's content, read directly rather than through getContentIfNotHandled,
 * to AddressListFragment.handleState as a StateEntity, skipping null content.
 */
package address.ui

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity as StateEntity

class DataObserver<T>(val viewModel: AddressListFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val it = value as Event<*>?
        if (it != null) {
            val data = it.content as StateEntity?
            if (data != null) {
                AddressListFragment.handleState(viewModel, data)
            }
        }
    }
}
