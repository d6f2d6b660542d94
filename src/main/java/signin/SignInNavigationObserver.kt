/*
 * Routes one-shot navigation events for the sign-in fragment. Two states save the typed input and
 * pop the back stack with their own action, and any other app.ui.state.UiState is passed to
 * loginViewModel.onAction.
 */
package signin

import androidx.lifecycle.Observer
import app.event.Event
import app.state.UiState
import app.ui.ext.popBackStackIfCurrent
import com.calvidor.global.R
import com.calvidor.global.presentation.login.content.signin.view.SignInFragment

class SignInNavigationObserver<T : Event<*>?>(private val fragment: SignInFragment) : Observer<T> {
    override fun onChanged(value: T) {
        value?.getContentIfNotHandled()?.let {
            fragment.run {
                it.apply {
                    // Loading and Empty come from app.state.UiState and are checked before the
                    // app.ui.state.UiState branch, which is a different type. In both cases the
                    // input is saved before navigating.
                    when (this) {
                        is UiState.Loading -> {
                            saveInputText()
                            popBackStackIfCurrent(fragment, R.id.action_to_join)
                        }
                        is UiState.Empty -> {
                            saveInputText()
                            popBackStackIfCurrent(fragment, R.id.action_to_password_confirm)
                        }
                        is app.ui.state.UiState -> loginViewModel.onAction(this)
                        else -> Unit
                    }
                }
            }
        }
    }
}
