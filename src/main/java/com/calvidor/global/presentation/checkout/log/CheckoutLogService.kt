package com.calvidor.global.presentation.checkout.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import app.payment.OrderNavigationEvent
import app.payment.OrderSummaryEvent
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import logging.Logger
import app.order.item3.OrderItemViewModel
import org.json.JSONArray
import org.json.JSONObject
import app.tracking.EventParam
import app.tracking.ScreenName
import app.tracking.ViewEventType

/**
 * Logs checkout screen events, and every event carries this orderId.
 */
class CheckoutLogService(val orderId:String, lifecycleOwner: LifecycleOwner): AbsLifeCycleAwareLogService(lifecycleOwner) {

    override fun logView() {
        logEvent(
            pageName = ScreenName.checkout, eventName = ViewEventType.VIEW, stringProps = mapOf(EventParam.order_id to orderId)
        )
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.checkout, eventName = ViewEventType.RESUME, stringProps = mapOf(EventParam.order_id to orderId)
        )
    }

    /**
     * Only order summary, go-to-payment and close-page entities are logged; any other entity is
     * ignored.
     */
    override fun handleLog(logEntity: EventEntity) {
        if (logEntity is OrderSummaryEvent.OrderProductsSummary) {
            val orderProducts = logEntity.orderProducts
            val orderTotalPrice = logEntity.totalPrice
            // Background event with the order total and one JSON entry per ordered product.
            logEvent(
                pageName = ScreenName.checkout,
                eventName = ViewEventType.BG,
                stringProps = mapOf(EventParam.order_id to orderId),
                numberProps = mapOf(EventParam.order_total_price to orderTotalPrice),
                arrayProps = mapOf(EventParam.order_products to orderProducts.toJsonArray())
            )

        } else if (logEntity is OrderNavigationEvent.GoToPayment) {
            val orderProducts = logEntity.orderProducts
            val paymentMethodCode = logEntity.paymentMethod
            val logInfo = logEntity.paymentLogInfo
            val couponIssueIds = logEntity.couponIssueIds
            // Place-order click, with the price breakdown from paymentLogInfo and the used coupon
            // issue ids sent as a JSON array.
            logEvent(
                pageName = ScreenName.checkout,
                eventName = ViewEventType.CLICK,
                obj ="place_order",
                stringProps =  mapOf(
                    EventParam.order_id to orderId,
                    EventParam.payment_method to paymentMethodCode
                ),
                numberProps = mapOf(
                    EventParam.order_total_price to logInfo.paymentPriceData,
                    EventParam.coupon_discount_price to logInfo.couponDiscountPriceData,
                    EventParam.product_price to logInfo.productPriceData,
                    EventParam.shipping_fee to logInfo.shippingFeeData
                ),
                arrayProps = mapOf(
                    EventParam.order_products to orderProducts.toJsonArray(),
                    EventParam.used_coupons to JSONArray(couponIssueIds)
                )
            )
        } else if (logEntity is OrderNavigationEvent.ClosePage) {
            // ClosePage is recorded under the select_coupon action.
            logEvent(
                pageName = ScreenName.checkout,
                eventName = ViewEventType.CLICK,
                obj ="select_coupon",
                stringProps =  mapOf(EventParam.order_id to orderId)
            )
        }
    }

    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    /**
     * Builds one JSON object per item, so an empty list gives an empty array. If any put throws,
     * the error is logged and an empty array is returned instead, dropping every item rather than
     * failing the event.
     */
    fun List<OrderItemViewModel>.toJsonArray(): JSONArray {
        return try {
            JSONArray().also {
                this.map { item ->
                    it.put(JSONObject().apply {
                        put("product_id", item.productId)
                        put("product_total_count", item.unitIndex)
                        put("product_unit_price", item.unitPrice)
                    })
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
            JSONArray()
        }
    }
}
