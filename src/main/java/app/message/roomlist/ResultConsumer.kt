/*
 * A function object that forwards each Event to the activity's handleUiState.
 */
package app.message.roomlist

import base.Event
import com.calvidor.global.presentation.message.home.view.RenraViaActivity

class ResultConsumer(val activity: RenraViaActivity) : (Event) -> Unit {

    override fun invoke(event: Event) {
        activity.handleUiState(event)
    }
}
