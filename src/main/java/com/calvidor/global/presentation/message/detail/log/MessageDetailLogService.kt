/*
 * Sends analytics events for the message detail screen, each tagged with the screen name
 * message_detail. The lifecycle-aware base class receives the lifecycle owner, and both view and
 * resume logging are switched on here. logView and logResume send VIEW and RESUME events that
 * carry the artist id. handleLog turns three kinds of screen action into CLICK events.
 */
package com.calvidor.global.presentation.message.detail.log

import app.tracking.EventParam
import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.ViewEventType
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import app.home.action.ActionEvent
import event.EventEntity
import app.analytics.logEvent
import app.collections.MapUtils

/**
 * artistId is fixed for the life of the service, so every view, resume and artist_shop event
 * carries the same id.
 */
class MessageDetailLogService(
    private val artistId: String,
    lifecycleOwner: LifecycleOwner
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    override fun logView() {
        logEvent(
            pageName = ScreenName.message_detail,
            eventName = ViewEventType.VIEW,
            stringProps = MapUtils.mapOfEntry(EventParam.artist_id, artistId)
        )
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.message_detail,
            eventName = ViewEventType.RESUME,
            stringProps = MapUtils.mapOfEntry(EventParam.artist_id, artistId)
        )
    }

    /**
     * Only three action types are logged, and every other EventEntity falls to the empty else
     * branch and is dropped. Item clicks and item selections both log the item label as a CLICK;
     * the only difference is objectType, which is product_id for a click and order_id for a
     * selection.
     */
    override fun handleLog(logEntity: EventEntity) {
        when (logEntity) {
            is ActionEvent.ItemClicked -> {
                logEvent(
                    pageName = ScreenName.message_detail,
                    eventName = ViewEventType.CLICK,
                    obj = logEntity.item.label,
                    objectType = EventParamKey.product_id
                )
            }

            is ActionEvent.ItemSelected -> {
                logEvent(
                    pageName = ScreenName.message_detail,
                    eventName = ViewEventType.CLICK,
                    obj = logEntity.item.label,
                    objectType = EventParamKey.order_id
                )
            }

            is ActionEvent.ArtistSelected -> {
                // Unlike the item cases, the logged object is the fixed name artist_shop, and the
                // artist id goes into the string props instead of an item label.
                logEvent(
                    pageName = ScreenName.message_detail,
                    eventName = ViewEventType.CLICK,
                    obj = "artist_shop",
                    stringProps = MapUtils.mapOfEntry(EventParam.artist_id, artistId)
                )
            }
            else -> {}
        }
    }
}
