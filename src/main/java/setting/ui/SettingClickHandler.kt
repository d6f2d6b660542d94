/*
 * A click listener written as a function object, used as the positive button of the sign-out
 * dialog. It wraps the activity's viewModel in a SignOutResponseHandler and runs SignOutCoroutine
 * with useCase.signOut in viewModelScope. The call is therefore cancelled once the ViewModel is
 * cleared.
 */
package setting.ui

import android.view.View

import androidx.lifecycle.viewModelScope
import app.user.domain.SignOutCoroutine
import kotlinx.coroutines.launch

import com.calvidor.global.presentation.user.setting.view.SettingActivity

import user.setting.SignOutResponseHandler

class SettingClickHandler(private val activity: SettingActivity) :
    (View) -> Unit {
    override fun invoke(v: View) {
        with(activity.viewModel) {
            val callback = SignOutResponseHandler(this)
            viewModelScope.launch { SignOutCoroutine(useCase.signOut, callback)() }
        }
    }
}
