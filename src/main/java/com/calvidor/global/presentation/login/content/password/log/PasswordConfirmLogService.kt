package com.calvidor.global.presentation.login.content.password.log

import androidx.lifecycle.LifecycleOwner
import app.auth.AuthEvent
import app.analytics.EventTracker
import app.tracking.ScreenName
import app.tracking.ViewEventType
import event.EventEntity
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService

class PasswordConfirmLogService(lifecycleOwner: LifecycleOwner) : AbsLifeCycleAwareLogService(lifecycleOwner) {
    override fun isViewLogEnabled(): Boolean = true

    override val isClickLogEnabled: Boolean = true

    /**
     * View and resume events are both reported under ScreenName.login, not a screen of their own.
     */
    override fun logView() {
        EventTracker.logEvent(screenName = ScreenName.login, eventType = ViewEventType.VIEW)
    }

    override fun logResume() {
        EventTracker.logEvent(screenName = ScreenName.login, eventType = ViewEventType.RESUME)
    }

    /**
     * Only AuthEvent.EmailSubmitted is logged, as a CLICK with value "find_pw" on the login
     * screen; any other entity is ignored.
     */
    override fun handleLog(logEntity: EventEntity) {
        when (logEntity) {
            is AuthEvent.EmailSubmitted -> {
                EventTracker.logEvent(
                    screenName = ScreenName.login,
                    eventType = ViewEventType.CLICK,
                    eventValue = "find_pw"
                )
            }
        }
    }
}
