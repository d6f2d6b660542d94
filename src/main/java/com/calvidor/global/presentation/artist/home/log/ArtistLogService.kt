package com.calvidor.global.presentation.artist.home.log

import androidx.lifecycle.LifecycleOwner
import app.analytics.EventTracker
import app.artist.state.ArtistAction
import app.product.list.ProductEvent
import app.tracking.EventParam
import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.ViewEventType
import app.ui.ext.toOnOff
import app.ui.ext.toOnOffIfEnabled
import event.Event
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService

class ArtistLogService(
    lifecycleOwner: LifecycleOwner,
    private val artistId: String
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    override fun logView() {
        // Every event here carries the artistId given at construction, not one taken from the
        // event.
        EventTracker.logEvent(
                screenName = ScreenName.artist_shop,
                viewEventType = ViewEventType.VIEW,
                eventParamValueMap = mapOf(EventParam.artist_id to artistId)
        )
    }

    override fun logResume() {
        EventTracker.logEvent(
                screenName = ScreenName.artist_shop,
                viewEventType = ViewEventType.RESUME,
                eventParamValueMap = mapOf(EventParam.artist_id to artistId)
        )
    }

    override fun handleLog(logEntity: Event) {
        when (logEntity) {
            is ProductEvent.ProductOpenEvent -> {
                val productId = logEntity.product.getId()
                val position = logEntity.product.getPosition()
                // An open uses the product id as eventId under the product_id name. A wish tap
                // uses a fixed eventId and puts the product id in the parameters.
                EventTracker.logEvent(
                        screenName = ScreenName.artist_shop,
                        viewEventType = ViewEventType.CLICK,
                        eventId = productId,
                        eventName = EventParamKey.product_id,
                        eventParamValueMap = mapOf(EventParam.artist_id to artistId),
                        eventParamLongValueMap = mapOf(EventParam.position to position + 1)
                )
            }
            is ProductEvent.ProductSelectEvent -> {
                val productId = logEntity.product.getId()
                val position = logEntity.product.getPosition()
                // Logs the state after the tap, the negation of the current value.
                // toOnOffIfEnabled is told whether a user is signed in.
                val status = (!logEntity.product.getObservableState().value).toOnOffIfEnabled(UserSession.instance.loadUserId() != null)
                EventTracker.logEvent(
                        screenName = ScreenName.artist_shop,
                        viewEventType = ViewEventType.CLICK,
                        eventId = "add_to_wish",
                        eventParamValueMap = mapOf(
                                EventParam.artist_id to artistId,
                                EventParam.product_id to productId,
                                EventParam.action to status
                        ),
                        eventParamLongValueMap = mapOf(EventParam.position to position + 1)
                )
            }
            is ArtistAction.ArtistSelectAction -> {
                // Also the negated state, but here without any sign-in check.
                val status = (!logEntity.artist.following.value).toOnOff()
                EventTracker.logEvent(
                        screenName = ScreenName.artist_shop,
                        viewEventType = ViewEventType.CLICK,
                        eventId = "follow_artist",
                        eventParamValueMap = mapOf(
                                EventParam.artist_id to artistId,
                                EventParam.action to status
                        )
                )
            }
            is ArtistAction.ArtistIdAction.UnfollowAction -> {
                EventTracker.logEvent(
                        screenName = ScreenName.artist_shop,
                        viewEventType = ViewEventType.CLICK,
                        eventId = "artist_message",
                        eventParamValueMap = mapOf(EventParam.artist_id to artistId)
                )
            }
            else -> Unit
        }
    }
}
