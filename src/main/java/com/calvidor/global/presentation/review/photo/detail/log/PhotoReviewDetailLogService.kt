/*
 * Sends analytics for the photo review detail screen: logResume and logView each log one event of
 * their own type under that screen name, tagged with the product id given at construction, while
 * handleLog ignores every entity it receives.
 */
package com.calvidor.global.presentation.review.photo.detail.log

import androidx.lifecycle.LifecycleOwner
import app.analytics.logEvent
import event.EventEntity
import app.tracking.EventParam
import app.tracking.ScreenName
import app.tracking.ViewEventType
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import app.collections.MapUtils

/**
 * productId is passed unchanged as product_id on both events, so an empty id is logged as empty.
 */
class PhotoReviewDetailLogService(lifecycleOwner: LifecycleOwner, val productId: String) : AbsLifeCycleAwareLogService(lifecycleOwner) {
    /**
     * Both flags are constants and do not depend on screen state.
     */
    override fun isResumeLogEnabled(): Boolean = true
    override fun isViewLogEnabled(): Boolean = true

    override fun logResume() {
        logEvent(
            pageName = ScreenName.photo_review_detail,
            eventName = ViewEventType.RESUME,
            stringProps = MapUtils.mapOfEntry(EventParam.product_id, productId)
        )
    }

    override fun logView() {
        logEvent(
            pageName = ScreenName.photo_review_detail,
            eventName = ViewEventType.VIEW,
            stringProps = MapUtils.mapOfEntry(EventParam.product_id, productId)
        )
    }

    override fun handleLog(logEntity: EventEntity) {
    }
}
