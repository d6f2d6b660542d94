package com.calvidor.global.presentation.review.photo.detail.log

import androidx.lifecycle.LifecycleOwner
import app.analytics.EventTracker
import event.EventEntity
import app.tracking.EventParam
import app.tracking.ScreenName
import app.tracking.ViewEventType
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import viewport.HashUtils2

/**
 * Logs the photo review detail screen, tagging each event with the product id it was created with.
 */
class PhotoReviewDetailLogService(lifecycleOwner: LifecycleOwner, val productId: String) : AbsLifeCycleAwareLogService(lifecycleOwner) {
    override fun isResumeLogEnabled(): Boolean = true
    override fun isViewLogEnabled(): Boolean = true

    /**
     * Sent with the same screen and params as logView; only the event type differs.
     */
    override fun logResume() {
        EventTracker.logEvent(
            screenName = ScreenName.photo_review_detail,
            viewEventType = ViewEventType.RESUME,
            params = HashUtils2.paramsOf(EventParam.product_id, productId)
        )
    }

    override fun logView() {
        EventTracker.logEvent(
            screenName = ScreenName.photo_review_detail,
            viewEventType = ViewEventType.VIEW,
            params = HashUtils2.paramsOf(EventParam.product_id, productId)
        )
    }

    /**
     * Other log entities are ignored on this screen.
     */
    override fun handleLog(logEntity: EventEntity) {
    }
}
