/*
 * A LiveData observer that unwraps an app.event.Event and hands its content, when non-null, to the
 * activity's handleUiEvent.
 */
package app.message.detail

import androidx.lifecycle.Observer
import base.Event
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity

class MessageInfoObserver<T>constructor(val activity: MessageDetailActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // The outer wrapper is app.event.Event, while its content is cast to base.Event. Content
        // of any other type throws ClassCastException, and null content does nothing.
        val event = (t as app.event.Event<*>?)?.getContentIfNotHandled()
        val item = event as Event?

        item?.let {
            with(activity) {
                with(MessageDetailActivity.Companion) {
                    handleUiEvent(item)
                }
            }
        }
    }
}
