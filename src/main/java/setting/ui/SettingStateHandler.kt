/*
 * A function object that forwards each value to SettingActivity.handleEvent together with the
 * activity. The value is typed as base.Event under the alias ViewState.
 */
package setting.ui

import base.Event as ViewState

import com.calvidor.global.presentation.user.setting.view.SettingActivity

class SettingStateHandler(
    private val activity: SettingActivity
) : (ViewState) -> Unit {
    override fun invoke(state: ViewState) {
        with(activity) {
            SettingActivity.handleEvent(this, state)
        }
    }
}
