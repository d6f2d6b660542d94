/*
 * Logs VIEW and RESUME events for the message list screen with no extra parameters, and ignores
 * every action event passed to handleLog.
 */
package com.calvidor.global.presentation.message.home.log

import app.tracking.ScreenName
import app.tracking.ViewEventType
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.analytics.logEvent

class RenraViaLogService(lifecycleOwner: LifecycleOwner) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    override fun logView() {
        logEvent(
            pageName = ScreenName.message_list,
            eventName = ViewEventType.VIEW
        )
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.message_list,
            eventName = ViewEventType.RESUME
        )
    }

    /**
     * The body is empty, so this screen logs no clicks or other actions.
     */
    override fun handleLog(logEntity: EventEntity) {

    }
}
