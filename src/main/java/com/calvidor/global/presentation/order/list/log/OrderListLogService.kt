/*
 * Reports the order list screen's view and resume events to analytics under the order_list screen
 * name. The lifecycle-aware base class decides when logView and logResume are called.
 */
package com.calvidor.global.presentation.order.list.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.tracking.ScreenName
import app.tracking.ViewEventType

class OrderListLogService(
    lifecycleOwner: LifecycleOwner
) : AbsLifeCycleAwareLogService(lifecycleOwner) {
    /**
     * Returning true opts this screen into view logging, and isResumeLogEnabled does the same for
     * resume.
     */
    override fun isViewLogEnabled(): Boolean = true

    override fun isResumeLogEnabled(): Boolean = true

    override fun logView() {
        logEvent(pageName = ScreenName.order_list, eventName = ViewEventType.VIEW)
    }

    override fun logResume() {
        logEvent(pageName = ScreenName.order_list, eventName = ViewEventType.RESUME)
    }

    override fun handleLog(logEntity: EventEntity) {
        // This screen sends no logs for other events.
    }
}
