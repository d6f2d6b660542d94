/*
 * A function object that forwards each base.Event it receives to the activity's handleUiEvent,
 * called inside the MessageDetailActivity companion scope.
 */
package app.message.detail

import base.Event
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity

class MessageInfoCallback(val activity: MessageDetailActivity) : (Event) -> Unit {
    override operator fun invoke(it: Event) {
        with(MessageDetailActivity.Companion) {
            activity.handleUiEvent(it)
        }
    }
}
