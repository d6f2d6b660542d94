/*
 * Consumes each not-yet-handled Event as a ClickEntity. The cast throws ClassCastException when
 * the content has any other type.
 */
package logobserver

import androidx.lifecycle.Observer
import app.event.Event
import logentity.ClickEntity

class ClickLogObserver<T>(private val owner: BaseLogObserver) : Observer<T> {
    override fun onChanged(t: T) {
        // The click entity is consumed without being forwarded
        (t as Event<*>?)
            ?.getContentIfNotHandled()
            ?.let { logEntity ->
                logEntity as ClickEntity
            }
    }
}
