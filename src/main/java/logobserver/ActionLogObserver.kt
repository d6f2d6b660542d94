/*
 * Unwraps each not-yet-handled Event and passes its content, cast to EventEntity, to the owner's
 * handleLog.
 */
package logobserver

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity

class ActionLogObserver<T>(private val owner: BaseLogObserver) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Event<*>?)?.getContentIfNotHandled()?.let { logEntity ->
            owner.handleLog(logEntity as EventEntity)
        }
    }
}
