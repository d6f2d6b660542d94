package intro

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity
import com.calvidor.global.presentation.intro.view.IntroActivity

class IntroStateObserver<T>(private val activity: IntroActivity) : Observer<T> {

    /**
     * Null or already handled events return early. Content that is not an EventEntity throws.
     */
    override fun onChanged(t: T) {
        t as Event<*>?
        val state = t?.getContentIfNotHandled() ?: return

        // The event is only consumed; nothing else is done with it.
        state as EventEntity
    }
}
