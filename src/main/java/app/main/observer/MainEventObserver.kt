package app.main.observer

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity
import com.calvidor.global.presentation.main.view.MainActivity

class MainEventObserver<T>(val activity: MainActivity) : Observer<T> {
    override fun onChanged(value: T) {
        (value as Event<*>?)?.let {
            // The casts require an Event holding EventEntity content; any other type throws.
            it.getContentIfNotHandled()?.let { content ->
                // The content must be an EventEntity; nothing else is done with it
                content as EventEntity
            }
        }
    }
}
