/*
 * Sends analytics for the photo review list screen, sending one RESUME event from logResume and
 * one VIEW event from logView, each carrying the product id the service was built with as
 * product_id; handleLog discards every entity.
 */
package com.calvidor.global.presentation.review.photo.list.log

import androidx.lifecycle.LifecycleOwner
import app.analytics.logEvent
import event.EventEntity
import app.tracking.EventParam
import app.tracking.ScreenName
import app.tracking.ViewEventType
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import app.collections.MapUtils

/**
 * The same productId is reused by both events for the service's whole life.
 */
class PhotoReviewListLogService(lifecycleOwner: LifecycleOwner, val productId: String) : AbsLifeCycleAwareLogService(lifecycleOwner) {
    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    override fun logResume() {
        logEvent(
            pageName = ScreenName.photo_review_list,
            eventName = ViewEventType.RESUME,
            stringProps = MapUtils.mapOfEntry(EventParam.product_id, productId)
        )
    }

    override fun logView() {
        logEvent(
            pageName = ScreenName.photo_review_list,
            eventName = ViewEventType.VIEW,
            stringProps = MapUtils.mapOfEntry(EventParam.product_id, productId)
        )
    }

    /**
     * Left empty, so entities routed here produce no event.
     */
    override fun handleLog(logEntity: EventEntity) {
    }
}
