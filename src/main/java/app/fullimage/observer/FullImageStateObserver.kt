package app.fullimage.observer

import androidx.lifecycle.Observer
import event.EventEntity as BindingInterface
import app.event.Event
import com.calvidor.global.presentation.common.image.full.view.FullImageActivity

/**
 * Observes state events from the full-image screen without acting on them.
 */
class FullImageStateObserver<T>(private val activity: FullImageActivity) : Observer<Event<BindingInterface>?> {
    override fun onChanged(value: Event<BindingInterface>?) {
        // Only marks the event as handled; its content needs no further action here.
        value?.getContentIfNotHandled()
    }
}
