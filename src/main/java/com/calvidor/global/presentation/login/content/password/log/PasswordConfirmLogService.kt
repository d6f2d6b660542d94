/*
 * Sends analytics for the login screen's password confirmation step: view and resume events tied
 * to the given lifecycle owner, and a click event tagged "find_pw" when an
 * AuthEvent.EmailSubmitted entity arrives.
 */
package com.calvidor.global.presentation.login.content.password.log

import androidx.lifecycle.LifecycleOwner
import app.auth.AuthEvent
import app.analytics.logEvent
import app.tracking.ScreenName
import app.tracking.ViewEventType
import event.EventEntity
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService

class PasswordConfirmLogService(lifecycleOwner: LifecycleOwner) : AbsLifeCycleAwareLogService(lifecycleOwner) {
    /**
     * Returning true from both flags opts this screen into the base class's view and resume
     * logging.
     */
    override fun isViewLogEnabled(): Boolean = true

    override fun isResumeLogEnabled(): Boolean = true

    override fun logView() {
        logEvent(pageName = ScreenName.login, eventName = ViewEventType.VIEW)
    }

    override fun logResume() {
        logEvent(pageName = ScreenName.login, eventName = ViewEventType.RESUME)
    }

    override fun handleLog(logEntity: EventEntity) {
        // Entities of any other type fall through the when and log nothing.
        when (logEntity) {
            is AuthEvent.EmailSubmitted -> {
                logEvent(
                    pageName = ScreenName.login,
                    eventName = ViewEventType.CLICK,
                    obj = "find_pw"
                )
            }
        }
    }
}
