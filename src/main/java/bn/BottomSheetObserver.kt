/*
 * Passes each Event's content to the option sheet's handleEvent, reading content directly, so an
 * event that was already handled is passed again.
 */
package bn

import androidx.lifecycle.Observer
import app.event.Event
import uievent.ActionEvent as UiEvent
import com.calvidor.global.presentation.product.option.view.OptionHandlerBottomSheet

class BottomSheetObserver(private val sheet: OptionHandlerBottomSheet) : Observer<Event<UiEvent?>> {

    override fun onChanged(value: Event<UiEvent?>) {
        val event = value ?: return
        val entry = event.content ?: return
        sheet.handleEvent(entry)
    }
}
