/*
 * Sends analytics events for the artist shop screen: a view and a resume event, both enabled, and
 * click events mapped from the product and artist events passed to handleLog. Each event is tagged
 * with the artistId given at construction, not with an id read from the event itself. Events of
 * any other type produce no log.
 */
package com.calvidor.global.presentation.artist.home.log

import androidx.lifecycle.LifecycleOwner
import app.analytics.logEvent
import app.artist.state.ArtistAction
import app.product.list.ProductEvent
import app.tracking.EventParam
import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.ViewEventType
import app.ui.ext.toOnOff
import app.ui.ext.toOnOffIfEnabled
import base.Event
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService

class ArtistLogService(
    lifecycleOwner: LifecycleOwner,
    private val artistId: String
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    /**
     * logView and logResume differ only in eventName; both send the artist_shop page with the
     * artist_id prop.
     */
    override fun logView() {
        logEvent(
                pageName = ScreenName.artist_shop,
                eventName = ViewEventType.VIEW,
                stringProps = mapOf(EventParam.artist_id to artistId)
        )
    }

    override fun logResume() {
        logEvent(
                pageName = ScreenName.artist_shop,
                eventName = ViewEventType.RESUME,
                stringProps = mapOf(EventParam.artist_id to artistId)
        )
    }

    override fun handleLog(logEntity: Event) {
        when (logEntity) {
            is ProductEvent.ProductOpenEvent -> {
                val productId = logEntity.product.id
                // The position is sent with 1 added, so a product at position 0 is logged as 1.
                val position = logEntity.product.position
                logEvent(
                        pageName = ScreenName.artist_shop,
                        eventName = ViewEventType.CLICK,
                        obj = productId,
                        objectType = EventParamKey.product_id,
                        stringProps = mapOf(EventParam.artist_id to artistId),
                        numberProps = mapOf(EventParam.position to position + 1)
                )
            }
            is ProductEvent.ProductSelectEvent -> {
                val productId = logEntity.product.id
                val position = logEntity.product.position
                // The action is the opposite of the item's current wish state, converted by
                // toOnOffIfEnabled together with whether a user ID is loaded for the session.
                val status = (!logEntity.product.observableState.get()).toOnOffIfEnabled(UserSession.instance.loadUserId() != null)
                logEvent(
                        pageName = ScreenName.artist_shop,
                        eventName = ViewEventType.CLICK,
                        obj = "add_to_wish",
                        stringProps = mapOf(
                                EventParam.artist_id to artistId,
                                EventParam.product_id to productId,
                                EventParam.action to status
                        ),
                        numberProps = mapOf(EventParam.position to position + 1)
                )
            }
            is ArtistAction.ArtistSelectAction -> {
                // Same negation as the wish click, applied to the artist's following state, but
                // converted with toOnOff whether or not a user is signed in.
                val status = (!logEntity.artist.following.get()).toOnOff()
                logEvent(
                        pageName = ScreenName.artist_shop,
                        eventName = ViewEventType.CLICK,
                        obj = "follow_artist",
                        stringProps = mapOf(
                                EventParam.artist_id to artistId,
                                EventParam.action to status
                        )
                )
            }
            is ArtistAction.ArtistIdAction.UnfollowAction -> {
                // Unlike the other clicks, this event carries neither an action nor a position
                // prop.
                logEvent(
                        pageName = ScreenName.artist_shop,
                        eventName = ViewEventType.CLICK,
                        obj = "artist_message",
                        stringProps = mapOf(EventParam.artist_id to artistId)
                )
            }
            else -> Unit
        }
    }
}
