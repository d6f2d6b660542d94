/*
 * Sends analytics for the recently viewed screen. The base class is given the lifecycle owner and
 * calls these overrides; both resume and view logging are turned on. handleLog turns a product
 * open into a click event and a product select into an add_to_wish click, and it ignores all other
 * events.
 */
package com.calvidor.global.presentation.recently.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.ui.ext.toOnOffIfEnabled
import app.product.list.ProductEvent
import app.tracking.EventParam
import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.ViewEventType

class RecentlyViewedLogService(lifecycleOwner: LifecycleOwner) : AbsLifeCycleAwareLogService(lifecycleOwner) {
    override fun isResumeLogEnabled(): Boolean = true
    override fun isViewLogEnabled(): Boolean = true

    override fun handleLog(logEntity: EventEntity) {
        if (logEntity is ProductEvent.ProductOpenEvent) {
            val productId = logEntity.product.id
            val productPosition = logEntity.product.position
            logEvent(
                pageName = ScreenName.recent_viewed,
                eventName = ViewEventType.CLICK,
                obj = productId,
                objectType = EventParamKey.product_id,
                numberProps = mapOf(EventParam.position to (productPosition + 1))
            )
        } else if (logEntity is ProductEvent.ProductSelectEvent) {
            val productId = logEntity.product.id
            val productPosition = logEntity.product.position
            // Logs the state the tap will produce, which is the inverse of the current observable
            // value.
            val isWish = logEntity.product.observableState.get().not()
            // Lazily create the shared session before checking the login state
            var session = UserSession.instance
            if (session == null) {
                session = UserSession()
                UserSession.instance = session
            }
            logEvent(
                pageName = ScreenName.recent_viewed,
                eventName = ViewEventType.CLICK,
                obj = "add_to_wish",
                stringProps = mapOf(
                    EventParam.product_id to productId, EventParam.action to isWish.toOnOffIfEnabled(UserSession.loginInfo(session) != null)
                ),
                numberProps = mapOf(EventParam.position to (productPosition + 1))
            )
        }
    }

    override fun logResume() {
        logEvent(pageName = ScreenName.recent_viewed, eventName = ViewEventType.RESUME)
    }

    override fun logView() {
        logEvent(pageName = ScreenName.recent_viewed, eventName = ViewEventType.VIEW)
    }
}
