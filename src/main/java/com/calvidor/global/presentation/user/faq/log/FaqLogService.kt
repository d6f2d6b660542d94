/*
 * Sends page-view and resume analytics events for the faq screen through the lifecycle-aware base
 * class.
 */
package com.calvidor.global.presentation.user.faq.log

import androidx.lifecycle.LifecycleOwner
import app.analytics.logEvent
import event.EventEntity
import app.tracking.ScreenName
import app.tracking.ViewEventType
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService

/**
 * 로그 서비스
 */
internal class FaqLogService(
    lifecycleOwner: LifecycleOwner,
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    /**
     * Fixed at true, so view and resume events are always enabled for this screen.
     */
    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    override fun handleLog(logEntity: EventEntity) {
    }

    /**
     * Each hook sends exactly one event, tagged with the faq page name.
     */
    override fun logView() {
        logEvent(pageName = ScreenName.faq, eventName = ViewEventType.VIEW)
    }

    override fun logResume() {
        logEvent(pageName = ScreenName.faq, eventName = ViewEventType.RESUME)
    }
}
