package logobserver

import androidx.lifecycle.Observer
import app.event.Event
import logentity.ViewEntity

class ViewLogObserver<T>(private val owner: BaseLogObserver) : Observer<T> {
    /**
     * Reading the content marks the Event handled; a non-ViewEntity throws ClassCastException.
     */
    override fun onChanged(t: T) {
        // The view entity is consumed without being forwarded
        (t as Event<*>?)
            ?.getContentIfNotHandled()
            ?.let { logEntity ->
                logEntity as ViewEntity
            }
    }
}
