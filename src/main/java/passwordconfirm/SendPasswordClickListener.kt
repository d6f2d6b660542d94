package passwordconfirm

import android.view.View
import androidx.lifecycle.viewModelScope
import com.calvidor.global.presentation.login.content.password.view.PasswordConfirmFragment
import login.PasswordResetResponseHandler

class SendPasswordClickListener(private val fragment: PasswordConfirmFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.passwordViewModel.run {
            // Loading is raised before the request starts. A null email is sent as an empty
            // string.
            eventLog.progress.loading = true

            useCases.passwordUseCase.resetPassword(viewModelScope, eventLog.state.email.orEmpty(),
                PasswordResetResponseHandler(this)
            )
        }
    }
}
