/*
 * Drops every per-event log for the settings screen but enables resume and view logging, and
 * overrides logResume and logView to send the RESUME and VIEW event types through logEvent. Both
 * use the ScreenName.setting_app page name, so the two events are reported against the same
 * screen.
 */
package com.calvidor.global.presentation.user.setting.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.tracking.ScreenName
import app.tracking.ViewEventType

class SettingLogService(lifecycleOwner: LifecycleOwner) :
    AbsLifeCycleAwareLogService(lifecycleOwner) {

    override fun handleLog(logEntity: EventEntity) {
        // No per-event logging on this screen
    }

    override fun isResumeLogEnabled(): Boolean = true

    override fun isViewLogEnabled(): Boolean = true

    override fun logResume() {
        logEvent(
            pageName = ScreenName.setting_app,
            eventName = ViewEventType.RESUME
        )
    }

    override fun logView() {
        logEvent(
            pageName = ScreenName.setting_app,
            eventName = ViewEventType.VIEW
        )
    }
}
