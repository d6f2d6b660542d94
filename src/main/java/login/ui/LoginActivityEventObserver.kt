/*
 * Observes Event-wrapped ViewEvents and turns each UiState into an action on the LoginActivity,
 * either closing it or showing a toast.
 */
package login.ui

import androidx.lifecycle.Observer
import app.event.Event
import app.base.ViewEvent
import app.ui.ext.orDefault
import app.ui.state.UiState
import com.calvidor.global.R
import com.calvidor.global.presentation.login.view.LoginActivity

class LoginActivityEventObserver<T>(private val activity: LoginActivity) :
    Observer<T>{

    override fun onChanged(t: T) {
        // The unchecked cast assumes every emitted value is an Event of ViewEvent. A null event,
        // or one whose content comes back null, does nothing.
        val event = t as Event<ViewEvent>?
        val contentIfNotHandled = event?.getContentIfNotHandled()
        contentIfNotHandled?.let { result ->
            val data = result
            activity.run {
                if(data is UiState.Empty) {
                    finish()
                } else if(data is UiState.Error) {
                    val message = data.message
                    // No toast appears when the activity's customToast is null.
                    customToast?.showToast(message)
                } else if(data is UiState.Content) {
                    val message = data.value
                    val defaultMessage = getString(R.string.an_error_occurred_dot_please_try_again_dot)
                    val ret = orDefault(message, defaultMessage)
                    customToast?.showToast(ret)
                } else if(data is UiState.Loading) {
                    finish()
                }
            }
        }
    }
}
