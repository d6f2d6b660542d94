/*
 * Sends analytics events for the inbox screen through a lifecycle-aware base log service. View and
 * resume logging are both switched on, and each sends one event for ScreenName.inbox that differs
 * only in its event type.
 */
package com.calvidor.global.presentation.notice.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.tracking.ScreenName
import app.tracking.ViewEventType

class NoticeLogService(
    lifecycleOwner: LifecycleOwner,
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    override fun logView() {
        logEvent(
            pageName = ScreenName.inbox,
            eventName = ViewEventType.VIEW
        )
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.inbox,
            eventName = ViewEventType.RESUME
        )
    }

    /**
     * Left empty on purpose, so an EventEntity passed in here produces no analytics event.
     */
    override fun handleLog(logEntity: EventEntity) {
        // No entity events are logged on this screen
    }
}
