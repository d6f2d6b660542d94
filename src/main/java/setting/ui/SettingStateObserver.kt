/*
 * A LiveData observer that unwraps each Event's content, typed as EventEntity under the ViewState
 * alias, and passes it with the activity to SettingActivity.handleEvent. A null event, or a null
 * content from getContentIfNotHandled, skips the call.
 */
package setting.ui

import androidx.lifecycle.Observer

import event.EventEntity as ViewState
import app.event.Event

import com.calvidor.global.presentation.user.setting.view.SettingActivity

class SettingStateObserver<T>(
    private val activity: SettingActivity
) : Observer<T> {
    override fun onChanged(event: T) {
        (event as Event<ViewState>?)?.getContentIfNotHandled()?.let { state ->
            with(activity) {
                SettingActivity.handleEvent(this, state)
            }
        }
    }

}
