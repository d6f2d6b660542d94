/*
 * Turns order-detail screen events into analytics calls, each tagged with the order detail page
 * and the order id given at construction. handleLog maps three product event types to CLICK events
 * with their own object values, and other events produce no log. The lifecycle owner is passed to
 * the base class, and the view and resume hooks with their enabled checks are overrides of it.
 */
package com.calvidor.global.presentation.order.detail.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.order.item4.ProductEvent
import app.tracking.EventParamKey as ActionValueType
import app.tracking.EventParam
import app.tracking.ScreenName
import app.tracking.ViewEventType

/**
 * Order detail page logging service
 * Logs screen view, resume and click events
 */

class OrderDetailLogService(
        lifecycleOwner: LifecycleOwner,
        val orderId: String
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    /**
     * Constant true, returned by isResumeLogEnabled.
     */
    private val isLoggingEnabled = true
    /**
     * Constant true, returned by isViewLogEnabled.
     */
    private val isTrackingEnabled = true

    override fun handleLog(item: EventEntity) {
        // Events of any other type fall through without a log call.
        when (item) {
            is ProductEvent.OrderItemTapped -> {
                // Uses the fixed object label artist_message and adds the product and artist ids
                // as props beside the order id.
                logEvent(
                    pageName = ScreenName.order_detail,
                    eventName = ViewEventType.CLICK,
                    obj = "artist_message",
                    stringProps = mapOf(
                        EventParam.order_id to orderId,
                        EventParam.product_id to item.productId,
                        EventParam.artist_id to item.artistId
                    )
                )
            }
            is ProductEvent.ProductSelected -> {
                // Here the product id itself is the object, and objectType marks it as a product
                // id.
                logEvent(
                    pageName = ScreenName.order_detail,
                    eventName = ViewEventType.CLICK,
                    obj = item.productId,
                    objectType = ActionValueType.product_id,
                    stringProps = mapOf(EventParam.order_id to orderId)
                )
            }
            is ProductEvent.Idle -> {
                // An Idle event is logged as a contact_idus click that carries only the order id.
                logEvent(
                    pageName = ScreenName.order_detail,
                    eventName = ViewEventType.CLICK,
                    obj = "contact_idus",
                    stringProps = mapOf(EventParam.order_id to orderId)
                )
            }
        }
    }

    override fun isViewLogEnabled(): Boolean {
        return isTrackingEnabled
    }

    override fun isResumeLogEnabled(): Boolean {
        return isLoggingEnabled
    }

    override fun logView() {
        // The view log has no object, only the order id prop.
        logEvent(
            pageName = ScreenName.order_detail,
            eventName = ViewEventType.VIEW,
            stringProps = mapOf(EventParam.order_id to orderId)
        )
    }

    override fun logResume() {
        // Same shape as logView, but with the RESUME event type.
        logEvent(
            pageName = ScreenName.order_detail,
            eventName = ViewEventType.RESUME,
            stringProps = mapOf(EventParam.order_id to orderId)
        )
    }
}
