package com.calvidor.global.presentation.featured.log

import androidx.lifecycle.LifecycleOwner
import app.analytics.EventTracker
import app.product.list.ProductEvent
import app.tracking.EventParam
import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.SectionName
import app.tracking.ViewEventType
import app.ui.ext.toOnOffIfEnabled
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import coupon.action.CouponEvent
import event.EventEntity
import org.json.JSONArray
import viewport.HashUtils2

/**
 * Sends showroom analytics for one featured page. Every event carries the featured id, so events
 * can be grouped per page.
 */
class FeaturedLogService(
    lifecycleOwner: LifecycleOwner,
    private val featuredId: String,
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    /**
     * Both overrides return these constants, so view and resume logging is never switched off
     * here.
     */
    private val trackViewEnabled = true
    private val trackEventEnabled = true

    override fun isViewLogEnabled(): Boolean {
        return trackViewEnabled
    }

    override fun isResumeLogEnabled(): Boolean {
        return trackEventEnabled
    }

    override fun logView() {
        EventTracker.logEvent(
            screen = ScreenName.showroom,
            eventType = ViewEventType.VIEW,
            param1 = HashUtils2.mapOf(EventParam.featured_id, featuredId),
        )
    }

    override fun logResume() {
        EventTracker.logEvent(
            screen = ScreenName.showroom,
            eventType = ViewEventType.RESUME,
            param1 = HashUtils2.mapOf(EventParam.featured_id, featuredId),
        )
    }

    /**
     * Any event type not matched below is dropped without logging.
     */
    override fun handleLog(entity: EventEntity) {
        when (entity) {
            is ProductEvent.ProductOpenEvent -> {
                val id = entity.product.id
                val location = entity.product.position
                // The logged position is the item position plus one, e.g. position 0 is sent as 1.
                EventTracker.logEvent(
                    screen = ScreenName.showroom,
                    eventType = ViewEventType.CLICK,
                    objectId = id,
                    objectType = EventParamKey.product_id,
                    param1 = HashUtils2.mapOf(
                        EventParam.featured_id, featuredId
                    ),
                    param2 = mapOf(EventParam.position to (location + 1))
                )
            }

            is ProductEvent.ProductSelectEvent -> {
                val id = entity.product.id
                val location = entity.product.position
                val isWished = entity.product.detail.isWished
                // Creates and stores a session when none exists yet, so the login check below
                // never gets null.
                var session = UserSession.instance
                if (session == null) {
                    session = UserSession()
                    UserSession.instance = session
                }
                // The action is only an on/off value depending on whether a user id is loaded.
                EventTracker.logEvent(
                    screen = ScreenName.showroom,
                    eventType = ViewEventType.CLICK,
                    objectId = "add_to_wish",
                    param1 = mapOf(
                        EventParam.featured_id to featuredId,
                        EventParam.product_id to id,
                        // The action is the wish state after the toggle
                        EventParam.action to (!isWished).toOnOffIfEnabled(
                            UserSession.loadUserId(session) != null
                        )
                    ),
                    param2 = mapOf(EventParam.position to (location + 1))
                )
            }

            is CouponEvent.CouponSelection.CouponCleared -> {
                EventTracker.logEvent(
                    screen = ScreenName.showroom,
                    eventType = ViewEventType.CLICK,
                    objectId = "claim_coupon",
                    param1 = HashUtils2.mapOf(
                        EventParam.featured_id, featuredId
                    )
                )
            }

            is CouponEvent.CouponIdEvent.CouponIdCleared -> {
                // This is the same cleared-coupon click as above but from the bottom sheet, with
                // its own object id and the coupon id.
                EventTracker.logEvent(
                    screen = ScreenName.showroom,
                    section = SectionName.bottomsheet,
                    eventType = ViewEventType.CLICK,
                    objectId = "coupon_download",
                    param1 = mapOf(
                        EventParam.featured_id to featuredId,
                        EventParam.coupon_id to entity.couponId
                    )
                )
            }

            is CouponEvent.CouponIdListSelected -> {
                // All selected ids go into one JSON array under the coupons key instead of one
                // event per coupon.
                EventTracker.logEvent(
                    screen = ScreenName.showroom,
                    section = SectionName.bottomsheet,
                    eventType = ViewEventType.CLICK,
                    objectId = "coupon_download_all",
                    param1 = HashUtils2.mapOf(
                        EventParam.featured_id, featuredId
                    ),
                    param3 = mutableMapOf(
                        EventParam.coupons to JSONArray(entity.couponIds)
                    )
                )
            }

            else -> Unit
        }
    }
}
