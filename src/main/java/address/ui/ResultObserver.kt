/*
 * Like DataObserver, forwards a StateEntity to AddressListFragment.handleState, but takes it
 * through getContentIfNotHandled, so a null value or null content does nothing.
 */
package address.ui

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity as StateEntity

class ResultObserver<T>(val viewModel: AddressListFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val event = value as Event<*>?
        if (event != null) {
            val state = event.getContentIfNotHandled() as StateEntity?
            if (state != null) {
                AddressListFragment.handleState(viewModel, state)
            }
        }
    }
}
