/*
 * Handles option events for the sheet through getContentIfNotHandled: on a quantity change it
 * sends a Quantity state to the shared view model, then dismisses the sheet.
 */
package bn

import androidx.lifecycle.Observer
import app.event.Event
import app.product.option.OptionEvent
import app.product.option.OptionState
import event.EventEntity
import com.calvidor.global.presentation.product.option.view.OptionHandlerBottomSheet

class EventObserver(private val sheet: OptionHandlerBottomSheet) : Observer<Event<EventEntity?>> {

    override fun onChanged(value: Event<EventEntity?>) {
        val event = value ?: return
        val entity = event.getContentIfNotHandled() ?: return
        sheet.apply {
            when (entity) {
                is OptionEvent.QuantityChanged -> {
                    // The event's amount becomes unitPrice and its count becomes quantity; any
                    // other event type is ignored.
                    sharedViewModel.updateState(OptionState.Quantity(unitPrice = entity.amount, quantity = entity.count))
                    dismissSheet()
                }
                else -> {}
            }
        }
    }
}
