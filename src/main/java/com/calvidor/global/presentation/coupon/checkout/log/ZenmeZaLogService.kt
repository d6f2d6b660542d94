/*
 * Sends a checkout click analytics event for coupon confirmation when the lifecycle-aware base
 * service hands it a ShowToast message, tagged with this service's order id. View and resume
 * logging are reported to the base service as disabled.
 */
package com.calvidor.global.presentation.coupon.checkout.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import app.state2.MessageEvent
import event.EventEntity
import app.tracking.EventParam
import app.tracking.ScreenName
import app.tracking.ViewEventType

class ZenmeZaLogService(
    private val orderId: String,
    lifecycleOwner: LifecycleOwner
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    override fun handleLog(logEntity: EventEntity) {
        // Events of any other type fall through and log nothing.
        when (logEntity) {
            is MessageEvent.ShowToast -> {
                // The toast message is reused as the coupon issue id, and a null message is sent
                // as an empty string.
                val couponIssueId = logEntity.message
                logEvent(
                    pageName = ScreenName.checkout,
                    eventName = ViewEventType.CLICK,
                    obj = "confirm_coupon",
                    stringProps = mapOf(
                        EventParam.order_id to orderId,
                        EventParam.coupon_issue_id to couponIssueId.orEmpty()
                    )
                )
            }
        }
    }

    override fun isViewLogEnabled(): Boolean {
        return false
    }

    override fun isResumeLogEnabled(): Boolean {
        return false
    }
}
