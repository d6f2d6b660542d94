/*
 * Turns wishlist screen events into analytics calls. Both view and resume logging are switched on
 * here, and logView and logResume send a wishlist VIEW or RESUME event. handleLog makes at most
 * one logEvent call per event, chosen by its type; events of other types are not logged. Every
 * call uses the wishlist page name. Positions are sent plus one, so an item at position 0 is
 * reported as 1.
 */
package com.calvidor.global.presentation.main.content.favorite.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity as Event
import app.ui.ext.toOnOffIfEnabled
import app.feed.state.Event as FavoriteLogEvent
import app.product.list.ProductEvent
import app.tracking.EventParam
import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.SectionName
import app.tracking.ViewEventType
import app.collections.MapUtils

internal class FavoriteLogService(lifecycleOwner: LifecycleOwner) :
    AbsLifeCycleAwareLogService(lifecycleOwner) {

    override fun isViewLogEnabled() = true

    override fun isResumeLogEnabled() = true

    override fun handleLog(logEntity: Event) {
        when (logEntity) {
            is FavoriteLogEvent.Retry -> {
                // Retry is logged as a click on the login object.
                logEvent(
                    pageName = ScreenName.wishlist,
                    eventName = ViewEventType.CLICK,
                    obj = "login"
                )
            }
            is ProductEvent.ProductOpenEvent -> {
                // Opening a product logs its id as the object, typed as a product id.
                logEvent(
                    pageName = ScreenName.wishlist,
                    eventName = ViewEventType.CLICK,
                    obj = logEntity.product.id,
                    objectType = EventParamKey.product_id,
                    numberProps = mapOf(
                        EventParam.position to logEntity.product.position.inc()
                    )
                )
            }
            is ProductEvent.ProductSelectEvent -> {
                // isOn negates the product's current state, so a product whose state is false logs
                // the on action for this click.
                val isOn = !logEntity.product.observableState.get()
                // Uses the shared session, or creates and stores one when none exists, so
                // loadUserId always receives an instance. Whether a user id is loaded is passed to
                // toOnOffIfEnabled to form the action value.
                val userSession = UserSession.instance ?: UserSession().also { UserSession.instance = it }
                logEvent(
                    pageName = ScreenName.wishlist,
                    eventName = ViewEventType.CLICK,
                    obj = "add_to_wish",
                    stringProps = mapOf(
                        EventParam.product_id to logEntity.product.id,
                        EventParam.action to isOn.toOnOffIfEnabled(
                            UserSession.loadUserId(userSession) != null
                        )
                    ),
                    numberProps = mapOf(
                        EventParam.position to logEntity.product.position.inc()
                    )
                )
            }
            is FavoriteLogEvent.ArtistEvent.Follow -> {
                // Follow events are logged in the following_artists section, with the artist id as
                // a string property and the artist's position plus one.
                logEvent(
                    pageName = ScreenName.wishlist,
                    section = SectionName.following_artists,
                    eventName = ViewEventType.CLICK,
                    obj = "artist_shop",
                    stringProps = MapUtils.mapOfEntry(EventParam.artist_id, logEntity.artistId),
                    numberProps = mapOf(
                        EventParam.position to logEntity.position.inc()
                    )
                )
            }
            is FavoriteLogEvent.Refresh -> {
                // Refresh is logged in the same section as a follow_artist click.
                logEvent(
                    pageName = ScreenName.wishlist,
                    section = SectionName.following_artists,
                    eventName = ViewEventType.CLICK,
                    obj = "follow_artist"
                )
            }
        }
    }

    override fun logView() {
        logEvent(
            pageName = ScreenName.wishlist,
            eventName = ViewEventType.VIEW
        )
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.wishlist,
            eventName = ViewEventType.RESUME
        )
    }
}
