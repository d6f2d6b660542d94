/*
 * Turns join-screen events into analytics calls. handleLog reacts only to an empty placeholder
 * event: it logs a background member_join_completed event with the email login type and reports a
 * completed email registration to the Facebook logger. logView and logResume record view and
 * resume events for the member_join screen, and the two overrides enable both.
 */
package com.calvidor.global.presentation.login.content.join.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import analytics.facebook.FacebookEventLogger
import app.collections.MapUtils
import app.placeholder.state.PlaceholderEvent
import app.tracking.EventParam
import app.tracking.ScreenName
import app.tracking.ViewEventType

class JoinLogService(
    lifecycleOwner: LifecycleOwner,
    private val facebookLogger: FacebookEventLogger
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    override fun handleLog(logEntity: EventEntity) {
        // Any other event type matches no branch, so nothing is logged for it.
        when (logEntity) {
            is PlaceholderEvent.EmptyPlaceholder -> {
                logEvent(
                    pageName = ScreenName.join,
                    eventName = ViewEventType.BG,
                    obj = "member_join_completed",
                    stringProps = MapUtils.mapOfEntry(EventParam.login_type, "email")
                )
                facebookLogger.logCompleteRegistration("email")
            }
        }
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.member_join,
            eventName = ViewEventType.RESUME
        )
    }

    override fun logView() {
        logEvent(
            pageName = ScreenName.member_join,
            eventName = ViewEventType.VIEW
        )
    }
}
