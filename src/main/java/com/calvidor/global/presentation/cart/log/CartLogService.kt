/*
 * Sends cart analytics events. The view and resume hooks from the lifecycle base class log the
 * cart screen, and handleLog maps each cart action entity to a click event. Checkout actions carry
 * their product list as a JSON array and the total price as a number property.
 */
package com.calvidor.global.presentation.cart.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity as LogEntity
import logging.Logger
import order.CartAction
import org.json.JSONArray
import org.json.JSONObject
import app.tracking.EventParam
import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.ViewEventType

class CartLogService(
    lifecycleOwner: LifecycleOwner
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    /**
     * Both flags are fixed to true, so every ON_CREATE and ON_RESUME of the owner produces an
     * event.
     */
    val viewLogEnabled: Boolean = true
    val resumeLogEnabled: Boolean = true

    override fun isViewLogEnabled(): Boolean = viewLogEnabled

    override fun isResumeLogEnabled(): Boolean = resumeLogEnabled

    override fun logView() {
        logEvent(
            pageName = ScreenName.cart,
            eventName = ViewEventType.VIEW
        )
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.cart,
            eventName = ViewEventType.RESUME
        )
    }

    /**
     * Entities that are none of the three cart actions fall through the when and produce no event.
     */
    override fun handleLog(logEntity: LogEntity) {
        when (logEntity) {
            is CartAction.CartItemUpdatedAction -> {
                val productId = logEntity.item.productId

                logEvent(
                    pageName = ScreenName.cart,
                    eventName = ViewEventType.CLICK,
                    obj = productId,
                    objectType = EventParamKey.product_id
                )
            }
            is CartAction.CheckoutAction -> {
                val totalPrice = logEntity.totalPrice
                val orderProducts = logEntity.orderProducts

                // If building the array throws, the error is logged and an empty array is sent, so
                // the checkout event is still recorded.
                val orderProductsJsonArray = try {
                    JSONArray().apply {
                        // Each product becomes one object, so two products give an array of two
                        // objects with the keys below.
                        orderProducts.map {
                            put(
                                JSONObject().apply {
                                    put("product_id", it.productId)
                                    put("product_total_count", it.quantity)
                                    put("product_unit_price", it.discountRate)
                                }
                            )
                        }
                    }
                } catch (ex: Exception) {
                    Logger.error(ex)

                    JSONArray()
                }

                logEvent(
                    pageName = ScreenName.cart,
                    eventName = ViewEventType.CLICK,
                    obj = "checkout",
                    arrayProps = mapOf(EventParam.order_products to orderProductsJsonArray),
                    numberProps = mapOf(EventParam.order_total_price to totalPrice)
                )
            }
            is CartAction.CartItemAddedAction -> {
                // The add action logs a click on the artist shop, keyed by the item's artist id
                // rather than a product id.
                val artistId = logEntity.item.artistId

                logEvent(
                    pageName = ScreenName.cart,
                    eventName = ViewEventType.CLICK,
                    obj = "artist_shop",
                    stringProps = mapOf(EventParam.artist_id to artistId)
                )
            }
        }
    }
}
