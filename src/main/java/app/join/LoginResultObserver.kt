/*
 * Observer of Event wrappers for JoinFragment. It takes content from getContentIfNotHandled and
 * casts it to ActionEvent, which throws if the content is another type. Only UiState actions are
 * passed to the fragment's loginViewModel.
 */
package app.join

import androidx.lifecycle.Observer
import app.event.Event
import uievent.ActionEvent as EventAction
import app.ui.state.UiState
import com.calvidor.global.presentation.login.content.join.view.JoinFragment
import com.calvidor.global.presentation.login.viewmodel.LoginViewModel

class LoginResultObserver<T>(
    val fragment: JoinFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Event<*>?)?.getContentIfNotHandled()?.let { data ->
            when (val action = data as EventAction) {
                is UiState -> {
                    fragment.loginViewModel.onAction(action)
                }
            }
        }
    }

}
