package com.calvidor.global.presentation.notice.log

import app.analytics.EventTracker
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.tracking.ScreenName
import app.tracking.ViewEventType

class NoticeLogService(
    lifecycleOwner: LifecycleOwner,
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    override val viewLogEnabled: Boolean = true
    override val resumeLogEnabled: Boolean = true

    /**
     * View and resume events use the same inbox screen name and differ only by event type.
     */
    override fun logView() {
        EventTracker.logEvent(
            screenName = ScreenName.inbox,
            viewEventType = ViewEventType.VIEW
        )
    }

    override fun logResume() {
        EventTracker.logEvent(
            screenName = ScreenName.inbox,
            viewEventType = ViewEventType.RESUME
        )
    }

    override fun handleLog(logEntity: EventEntity) {
        // No entity events are logged on this screen
    }
}
