/*
 * Sends analytics for one featured showroom screen through logEvent, tagging every call with the
 * showroom screen name and the featured id given at construction. logView and logResume override
 * hooks of the lifecycle-aware base class, and both of their enabling checks return constants.
 * handleLog matches an incoming event by type and sends a CLICK with a fixed object name plus
 * event-specific properties; events of any other type produce no log.
 */
package com.calvidor.global.presentation.featured.log

import androidx.lifecycle.LifecycleOwner
import app.analytics.logEvent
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
import app.collections.MapUtils

/**
 * The featuredId is passed into every log call unchanged, so an empty id is logged as empty rather
 * than skipped.
 */
class FeaturedLogService(
    lifecycleOwner: LifecycleOwner,
    private val featuredId: String,
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    /**
     * Both flags are constants set to true, so the two checks below always return true, and
     * editing these values is the only way to mute view or resume logs here.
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
        logEvent(
            pageName = ScreenName.showroom,
            eventName = ViewEventType.VIEW,
            stringProps = MapUtils.singleEntryMap(EventParam.featured_id, featuredId),
        )
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.showroom,
            eventName = ViewEventType.RESUME,
            stringProps = MapUtils.singleEntryMap(EventParam.featured_id, featuredId),
        )
    }

    /**
     * Each branch is an exact type check on the entity, and the else branch swallows any other
     * event silently.
     */
    override fun handleLog(entity: EventEntity) {
        when (entity) {
            is ProductEvent.ProductOpenEvent -> {
                // The product id is sent as the click object with product_id as its type, unlike
                // the wish click, which sends it as a string property.
                val id = entity.product.id
                val location = entity.product.position
                // The logged position is the product's position plus one, so a product at position
                // 0 is logged as 1 and one at position 4 as 5.
                logEvent(
                    pageName = ScreenName.showroom,
                    eventName = ViewEventType.CLICK,
                    obj = id,
                    objectType = EventParamKey.product_id,
                    stringProps = MapUtils.singleEntryMap(
                        EventParam.featured_id, featuredId
                    ),
                    numberProps = mapOf(EventParam.position to (location + 1))
                )
            }

            is ProductEvent.ProductSelectEvent -> {
                val id = entity.product.id
                val location = entity.product.position
                // The wish state is read when the event is handled, and the action logged below is
                // derived by negating it.
                val isWished = entity.product.observableState.get()
                // Creates and stores a global session when none exists, so loadUserId below always
                // gets a non-null session; handling this event therefore has that side effect.
                var session = UserSession.instance
                if (session == null) {
                    session = UserSession()
                    UserSession.instance = session
                }
                logEvent(
                    pageName = ScreenName.showroom,
                    eventName = ViewEventType.CLICK,
                    obj = "add_to_wish",
                    stringProps = mapOf(
                        EventParam.featured_id to featuredId,
                        EventParam.product_id to id,
                        // The action is the wish state after the toggle
                        EventParam.action to (!isWished).toOnOffIfEnabled(
                            UserSession.loadUserId(session) != null
                        )
                    ),
                    numberProps = mapOf(EventParam.position to (location + 1))
                )
            }

            is CouponEvent.CouponSelection.CouponCleared -> {
                // Unlike the two coupon events below, this click carries no bottomsheet section.
                logEvent(
                    pageName = ScreenName.showroom,
                    eventName = ViewEventType.CLICK,
                    obj = "claim_coupon",
                    stringProps = MapUtils.singleEntryMap(
                        EventParam.featured_id, featuredId
                    )
                )
            }

            is CouponEvent.CouponIdEvent.CouponIdCleared -> {
                // The single coupon id goes in as a string property next to the featured id.
                logEvent(
                    pageName = ScreenName.showroom,
                    section = SectionName.bottomsheet,
                    eventName = ViewEventType.CLICK,
                    obj = "coupon_download",
                    stringProps = mapOf(
                        EventParam.featured_id to featuredId,
                        EventParam.coupon_id to entity.couponId
                    )
                )
            }

            is CouponEvent.CouponIdListSelected -> {
                // The whole id list is sent as one JSON array under coupons, while the featured id
                // stays a string property.
                logEvent(
                    pageName = ScreenName.showroom,
                    section = SectionName.bottomsheet,
                    eventName = ViewEventType.CLICK,
                    obj = "coupon_download_all",
                    stringProps = MapUtils.singleEntryMap(
                        EventParam.featured_id, featuredId
                    ),
                    arrayProps = mutableMapOf(
                        EventParam.coupons to JSONArray(entity.couponIdList)
                    )
                )
            }

            else -> Unit
        }
    }
}
