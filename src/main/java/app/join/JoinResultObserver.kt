package app.join

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity
import com.calvidor.global.presentation.login.content.join.view.JoinFragment

class JoinResultObserver<T>(
    val fragment: JoinFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        // Throws ClassCastException if the value is not an Event; a null value passes and is
        // ignored.
        val event = t as Event<*>?
        event?.getContentIfNotHandled()?.let { eventBusEntity ->
            // The content is only type-checked; nothing else is done with it
            eventBusEntity as EventEntity
        }
    }
}
