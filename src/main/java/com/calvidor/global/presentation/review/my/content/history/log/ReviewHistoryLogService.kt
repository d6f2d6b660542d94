/*
 * Sends view and resume analytics events for the written-reviews page, both tagged with the
 * review_wrote screen name, and both kinds are always enabled.
 */
package com.calvidor.global.presentation.review.my.content.history.log

import androidx.lifecycle.LifecycleOwner
import app.analytics.logEvent
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.tracking.ScreenName
import app.tracking.ViewEventType

class ReviewHistoryLogService(
    lifecycleOwner: LifecycleOwner
) : AbsLifeCycleAwareLogService(lifecycleOwner = lifecycleOwner) {
    override fun isViewLogEnabled(): Boolean =
        true

    override fun isResumeLogEnabled(): Boolean =
        true

    /**
     * A no-op, so event entities handed to this service produce no analytics call.
     */
    override fun handleLog(logEntity: EventEntity) = Unit

    /**
     * Each call sends one VIEW event; logResume below does the same with RESUME.
     */
    override fun logView() {
        logEvent(
            pageName = ScreenName.review_wrote,
            eventName = ViewEventType.VIEW
        )
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.review_wrote,
            eventName = ViewEventType.RESUME
        )
    }
}
