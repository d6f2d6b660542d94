package com.calvidor.global.presentation.main.content.favorite.log

import app.analytics.EventTracker
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.Event
import app.ui.ext.toOnOffIfEnabled
import favoriteevent.FavoriteLogEvent
import app.product.list.ProductEvent
import app.tracking.EventParam
import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.SectionName
import app.tracking.ViewEventType
import app.collections.MapUtils

internal class FavoriteLogService(lifecycleOwner: LifecycleOwner) :
    AbsLifeCycleAwareLogService(lifecycleOwner) {

    override val viewLoggingEnabled = true

    override val resumeLoggingEnabled = true

    override fun handleLog(logEntity: Event) {
        when (logEntity) {
            is FavoriteLogEvent.FavoriteRetry -> {
                // A retry on the empty wishlist is logged as a click on "login". FavoriteViewModel
                // sends this only when no user is signed in.
                EventTracker.logEvent(
                    screenName = ScreenName.wishlist,
                    viewEventType = ViewEventType.CLICK,
                    target = "login"
                )
            }
            is ProductEvent.Opened -> {
                EventTracker.logEvent(
                    screenName = ScreenName.wishlist,
                    viewEventType = ViewEventType.CLICK,
                    target = logEntity.product.id,
                    targetId = EventParamKey.product_id,
                    additionalObjParams = mapOf(
                        EventParam.position to logEntity.product.position.inc()
                    )
                )
            }
            is ProductEvent.ProductSelectEvent -> {
                // isOn is the opposite of the current isFavorite. For example, a product not yet
                // favorited logs the click as turning on.
                val isOn = !logEntity.product.isFavorite.get()
                // If no session instance exists yet, one is created and stored for later callers.
                val userSession = UserSession.instance ?: UserSession().also { UserSession.instance = it }
                EventTracker.logEvent(
                    screenName = ScreenName.wishlist,
                    viewEventType = ViewEventType.CLICK,
                    target = "add_to_wish",
                    additionalParams = mapOf(
                        EventParam.product_id to logEntity.product.id,
                        EventParam.action to isOn.toOnOffIfEnabled(
                            UserSession.loadUserId(userSession) != null
                        )
                    ),
                    additionalObjParams = mapOf(
                        EventParam.position to logEntity.product.position.inc()
                    )
                )
            }
            is FavoriteLogEvent.ArtistEvent.Follow -> {
                EventTracker.logEvent(
                    screenName = ScreenName.wishlist,
                    sectionName = SectionName.following_artists,
                    viewEventType = ViewEventType.CLICK,
                    target = "artist_shop",
                    additionalParams = MapUtils.mapOfEntry(EventParam.artist_id, logEntity.artistId),
                    additionalObjParams = mapOf(
                        EventParam.position to logEntity.position.inc()
                    )
                )
            }
            is FavoriteLogEvent.Refresh -> {
                // A Refresh is logged under the following_artists section with the target
                // "follow_artist".
                EventTracker.logEvent(
                    screenName = ScreenName.wishlist,
                    sectionName = SectionName.following_artists,
                    viewEventType = ViewEventType.CLICK,
                    target = "follow_artist"
                )
            }
        }
    }

    override fun logView() {
        EventTracker.logEvent(
            screenName = ScreenName.wishlist,
            viewEventType = ViewEventType.VIEW
        )
    }

    override fun logResume() {
        EventTracker.logEvent(
            screenName = ScreenName.wishlist,
            viewEventType = ViewEventType.RESUME
        )
    }
}
