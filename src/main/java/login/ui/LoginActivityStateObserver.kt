package login.ui

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity
import com.calvidor.global.presentation.login.view.LoginActivity

class LoginActivityStateObserver<T>(private val activity: LoginActivity) :
    Observer<T>{

    override fun onChanged(t: T) {

        // Only the Event type is checked at runtime, because the EventEntity argument is erased.
        // Any other non-null type throws.
        val event = t as Event<EventEntity>?
        val contentIfNotHandled = event?.getContentIfNotHandled()
        // A null event or null content skips the block entirely.
        contentIfNotHandled?.let { result ->
            val data = result
            activity.run {
                // The event is only consumed here; nothing else is done with it.
            }
        }
    }

}
