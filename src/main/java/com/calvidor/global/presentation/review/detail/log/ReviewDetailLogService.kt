/*
 * Sends review detail analytics for one product and one review. The base class decides when
 * logView and logResume run, and both are enabled here. Each sends a review_detail page event of
 * its own type, carrying the product and review ids as string properties. handleLog ignores every
 * entity it receives, so view model events add no extra logs.
 */
package com.calvidor.global.presentation.review.detail.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.tracking.EventParam
import app.tracking.ScreenName
import app.tracking.ViewEventType

class ReviewDetailLogService(
    lifecycleOwner: LifecycleOwner,
    private val productId: String,
    private val reviewId: String,
) : AbsLifeCycleAwareLogService(lifecycleOwner) {
    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    override fun logView() {
        logEvent(
            pageName = ScreenName.review_detail,
            eventName = ViewEventType.VIEW,
            stringProps = mapOf(
                EventParam.product_id to productId,
                EventParam.review_id to reviewId,
            ),
        )
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.review_detail,
            eventName = ViewEventType.RESUME,
            stringProps = mapOf(
                EventParam.product_id to productId,
                EventParam.review_id to reviewId,
            ),
        )
    }

    override fun handleLog(logEntity: EventEntity) {
    }
}
