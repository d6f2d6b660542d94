package app.password.listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import app.user.password.ChangePasswordFailureHandler
import com.calvidor.global.presentation.user.edit.password.view.ChangePasswordActivity

class SendPasswordClickListener(private val activity: ChangePasswordActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        with(activity.viewModel) {
            // Progress is shown before the request starts and is not hidden here.
            state.isLoading.set(true)
            val scope = viewModelScope
            val callback = ChangePasswordFailureHandler(this)
            // The reset use case reports exceptions to the same handler. viewModelScope cancels
            // the work when the view model is cleared.
            useCase.reset.execute(scope, callback)
        }
    }
}
