package com.calvidor.global.presentation.order.list.log

import app.analytics.EventTracker
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.tracking.ScreenName
import app.tracking.ViewEventType

class OrderListLogService(
    lifecycleOwner: LifecycleOwner
) : AbsLifeCycleAwareLogService(lifecycleOwner) {
    /**
     * View and resume logging are both turned on for this screen.
     */
    override val viewLogEnabled: Boolean = true

    override val resumeLogEnabled: Boolean = true

    /**
     * Both logs use ScreenName.order_list; only the view event type differs between them.
     */
    override fun logView() {
        EventTracker.logEvent(screenName = ScreenName.order_list, viewEventType = ViewEventType.VIEW)
    }

    override fun logResume() {
        EventTracker.logEvent(screenName = ScreenName.order_list, viewEventType = ViewEventType.RESUME)
    }

    override fun handleLog(logEntity: EventEntity) {
        // This screen sends no logs for other events.
    }
}
