/*
 * LiveData observer for address result events that holds its activity; a null event is skipped by
 * the safe call.
 */
package address.view

import androidx.lifecycle.Observer
import app.event.Event
import com.calvidor.global.presentation.address.view.AddressActivity
import event.EventEntity

class AddressResultObserver(
    val activity: AddressActivity
) : Observer<Event<EventEntity>?> {
    override fun onChanged(event: Event<EventEntity>?) {
        // The pending content is consumed without further handling
        event?.getContentIfNotHandled()
    }
}
