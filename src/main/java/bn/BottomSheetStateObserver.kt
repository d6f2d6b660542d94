/*
 * Passes an Event to the option sheet only when getContentIfNotHandled returns content, and skips
 * it when that call returns null.
 */
package bn

import androidx.lifecycle.Observer
import app.event.Event
import uievent.ActionEvent as UiEvent
import com.calvidor.global.presentation.product.option.view.OptionHandlerBottomSheet

class BottomSheetStateObserver(private val sheet: OptionHandlerBottomSheet) : Observer<Event<UiEvent?>> {

    override fun onChanged(value: Event<UiEvent?>) {
        val event = value ?: return
        val entity = event.getContentIfNotHandled() ?: return
        sheet.handleEvent(entity)
    }
}
