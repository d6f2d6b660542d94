package user.setting.action

import event.EventEntity

/**
 * What the settings screen asks for: the rows' clicks (sent by the binding) and the sign-out and
 * update results (sent by the response handlers). SettingEventObserver and
 * SettingActivity.handleEvent act on them.
 */
sealed class SettingAction : EventEntity() {
    object Logout : SettingAction()
    object ClearCache : SettingAction()
    object OpenTerms : SettingAction()
    object OpenPrivacy : SettingAction()
    object OpenLicense : SettingAction()
    object OpenVersion : SettingAction()
    object Notification : SettingAction()
    object Address : SettingAction()
    object SignedOut : SettingAction()
    class ShowError(val msg: String? = null) : SettingAction()
}
