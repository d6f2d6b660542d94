/*
 * Unwraps each event not yet handled and hands its content, cast to base.Event, to the activity's
 * UI state handler.
 */
package app.message.roomlist

import androidx.lifecycle.Observer
import com.calvidor.global.presentation.message.home.view.RenraViaActivity
import app.event.Event

class RoomResultObserver<T>(val activity: RenraViaActivity) : Observer<T> {

    override fun onChanged(value: T) {

        (value as Event<*>?)?.getContentIfNotHandled()?.let { content ->
            activity.handleUiState(content as base.Event)
        }
    }
}
