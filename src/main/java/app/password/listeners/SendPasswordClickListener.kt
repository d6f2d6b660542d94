package app.password.listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import app.user.domain.CallbackErrorHandler
import app.user.domain.UserResetPasswordExecution
import app.user.password.ChangePasswordFailureHandler
import com.calvidor.global.presentation.user.edit.password.view.ChangePasswordActivity
import kotlinx.coroutines.launch

class SendPasswordClickListener(private val activity: ChangePasswordActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        with(activity.viewModel) {
            // Progress is shown before the request starts and is not hidden here.
            progress.visibility.set(true)
            val userId = useCase.userId
            val scope = viewModelScope
            val callback = ChangePasswordFailureHandler(this)
            // The same failure handler goes to the context and the execution. viewModelScope
            // cancels the work when the view model is cleared.
            scope.launch(
                CallbackErrorHandler(callback),
                block = UserResetPasswordExecution(userId, callback)
            )
        }
    }
}
