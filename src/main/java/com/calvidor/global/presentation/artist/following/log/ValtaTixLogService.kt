/*
 * Sends analytics events for the following-artists screen. The lifecycle-aware base class gets two
 * enabled flags through isViewLogEnabled and isResumeLogEnabled, and logView and logResume send
 * plain VIEW and RESUME events. handleLog turns three kinds of screen events into CLICK events
 * that carry the artist id, product details and positions. Any other event falls through to the
 * empty branch and is not logged.
 */
package com.calvidor.global.presentation.artist.following.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import app.ui.ext.toOnOff
import app.state3.DetailState as FollowingArtistListState
import event.EventEntity
import app.tracking.EventParam
import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.ViewEventType
import app.collections.MapUtils

@Suppress("PrivatePropertyName")
class ValtaTixLogService(
    lifecycleOwner: LifecycleOwner,
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    /**
     * Both flags are fixed to true, so the base class is always told that view and resume logging
     * are on.
     */
    private val LOG_ENABLED = true
    private val LOG_VISIBLE_ENABLED = true

    override fun isResumeLogEnabled(): Boolean {
        return LOG_VISIBLE_ENABLED
    }

    override fun isViewLogEnabled(): Boolean {
        return LOG_ENABLED
    }

    override fun handleLog(logEntity: EventEntity) {
        when (logEntity) {
            is FollowingArtistListState.ProtectedAction -> {
                // Logs a wish toggle: action is the negated current observable state passed
                // through toOnOff, so a product whose state is true logs the value for false.
                logEvent(
                    pageName = ScreenName.following_artists,
                    eventName = ViewEventType.CLICK,
                    obj = "add_to_wish",
                    stringProps = mapOf(
                        EventParam.artist_id to logEntity.artistId,
                        EventParam.product_id to logEntity.product.id,
                        EventParam.action to (!logEntity.product.observableState.get()).toOnOff()
                    ),
                    numberProps = mapOf(
                        EventParam.unit_position to logEntity.position.inc(),
                        EventParam.position to logEntity.product.position.inc()
                    )
                )
            }
            is FollowingArtistListState.OpenProductDetail -> {
                // Positions are zero-based in the entities and logged one-based: a product at
                // index 2 in the unit at index 0 logs position 3 and unit_position 1.
                logEvent(
                    pageName = ScreenName.following_artists,
                    eventName = ViewEventType.CLICK,
                    obj = logEntity.product.id,
                    objectType = EventParamKey.product_id,
                    stringProps = MapUtils.singleEntryMap(
                        EventParam.artist_id, logEntity.artistId
                    ),
                    numberProps = mapOf(
                        EventParam.unit_position to logEntity.position.inc(),
                        EventParam.position to logEntity.product.position.inc()
                    )
                )
            }
            is FollowingArtistListState.ShowError -> {
                // This event type is logged as a click on artist_shop with only the unit position
                // and no product position.
                logEvent(
                    pageName = ScreenName.following_artists,
                    eventName = ViewEventType.CLICK,
                    obj = "artist_shop",
                    stringProps = MapUtils.singleEntryMap(
                        EventParam.artist_id, logEntity.artistId
                    ),
                    numberProps = mapOf(
                        EventParam.unit_position to logEntity.position.inc(),
                    )
                )
            }

            else -> {}
        }
    }

    override fun logView() {
        logEvent(
            pageName = ScreenName.following_artists,
            eventName = ViewEventType.VIEW
        )
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.following_artists,
            eventName = ViewEventType.RESUME
        )
    }
}
