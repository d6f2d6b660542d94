/*
 * Records analytics for the review write screen. Both log flags are fixed at true, and logView and
 * logResume each log one event on the review register screen that carries the product id.
 */
package com.calvidor.global.presentation.review.write.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.tracking.EventParam
import app.tracking.ScreenName
import app.tracking.ViewEventType

/**
 * Shaped like ProductReviewListLogService; only the screen name differs.
 */
class WriteReviewLogService(
    lifecycleOwner: LifecycleOwner,
    private val productId: String
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    /**
     * Both flags are constants, so both enable checks always return true.
     */
    private val viewLogEnabled = true
    private val resumeLogEnabled = true

    override fun isResumeLogEnabled() = resumeLogEnabled

    override fun isViewLogEnabled() = viewLogEnabled

    override fun logResume() {
        // Same screen and product id as logView; only the event type differs.
        logEvent(
            pageName = ScreenName.review_register,
            eventName = ViewEventType.RESUME,
            stringProps = hashMapOf(EventParam.product_id to productId)
        )
    }

    override fun logView() {
        logEvent(
            pageName = ScreenName.review_register,
            eventName = ViewEventType.VIEW,
            stringProps = hashMapOf(EventParam.product_id to productId)
        )
    }

    override fun handleLog(logEntity: EventEntity) {
    }
}
