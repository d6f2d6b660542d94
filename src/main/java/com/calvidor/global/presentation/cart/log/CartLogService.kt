package com.calvidor.global.presentation.cart.log

import analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import entity.LogEntity
import logging.Logger
import order.CartAction
import org.json.JSONArray
import org.json.JSONObject
import app.tracking.EventParam
import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.ViewEventType
import viewport.HashUtils2

class CartLogService(
    lifecycleOwner: LifecycleOwner
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    /**
     * Both flags are true, so each create and each resume of the owner is logged.
     */
    val viewLogEnabled: Boolean = true
    val resumeLogEnabled: Boolean = true

    override fun isViewLogEnabled(): Boolean = viewLogEnabled

    override fun isResumeLogEnabled(): Boolean = resumeLogEnabled

    override fun logView() {
        logEvent(
            screen = ScreenName.cart,
            viewType = ViewEventType.VIEW
        )
    }

    override fun logResume() {
        logEvent(
            screen = ScreenName.cart,
            viewType = ViewEventType.RESUME
        )
    }

    override fun handleLog(logEntity: LogEntity) {
        // Entities of any other type fall through and are not logged.
        when (logEntity) {
            is CartAction.CartItemAddedAction -> {
                val productId = logEntity.item.productId

                logEvent(
                    screen = ScreenName.cart,
                    viewType = ViewEventType.CLICK,
                    eventValue = productId,
                    targetKeyName = EventParamKey.product_id
                )
            }
            is CartAction.CheckoutAction -> {
                val totalPrice = logEntity.totalPrice
                val orderProducts = logEntity.orderProducts

                // If building the JSON fails, the error is logged and an empty array is sent, so
                // the checkout click is still recorded.
                val orderProductsJsonArray = try {
                    JSONArray().apply {
                        // Each order product becomes one object with product_id,
                        // product_total_count and product_unit_price, in the same order as
                        // orderProducts.
                        orderProducts.map {
                            put(
                                JSONObject().apply {
                                    put("product_id", it.productId)
                                    put("product_total_count", it.quantity)
                                    put("product_unit_price", it.unitPrice)
                                }
                            )
                        }
                    }
                } catch (ex: Exception) {
                    Logger.error(ex)

                    JSONArray()
                }

                // The total price goes out as a double parameter next to the product array, under
                // the same checkout event value.
                logEvent(
                    screen = ScreenName.cart,
                    viewType = ViewEventType.CLICK,
                    eventValue = "checkout",
                    arrayParameters = mapOf(EventParam.order_products to orderProductsJsonArray),
                    doubleParameters = mapOf(EventParam.order_total_price to totalPrice)
                )
            }
            is CartAction.ArtistShopClickAction -> {
                val artistId = logEntity.artist.id

                logEvent(
                    screen = ScreenName.cart,
                    viewType = ViewEventType.CLICK,
                    eventValue = "artist_shop",
                    stringParameters = HashUtils2.mapOf(EventParam.artist_id, artistId)
                )
            }
        }
    }
}
