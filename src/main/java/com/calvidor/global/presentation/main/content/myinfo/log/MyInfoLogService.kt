/*
 * Turns My Info screen events into analytics calls tagged with the my_page screen name. logView
 * and logResume each send one event, and handleLog maps each of six click action types to a CLICK
 * event carrying its own fixed obj string. The LifecycleOwner is passed straight to
 * AbsLifeCycleAwareLogService.
 */
package com.calvidor.global.presentation.main.content.myinfo.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.account.EditClickAction
import app.account.LogoutClickAction
import app.account.PointAction
import app.account.ProfileClickAction
import app.account.ReviewAction
import app.account.ShareClickAction
import app.tracking.ScreenName
import app.tracking.ViewEventType

class MyInfoLogService(lifecycleOwner: LifecycleOwner) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    /**
     * Both flags are the constant true and depend on no state of this class.
     */
    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    override fun logView() {
        logEvent(pageName = ScreenName.my_page, eventName = ViewEventType.VIEW)
    }

    override fun logResume() {
        logEvent(pageName = ScreenName.my_page, eventName = ViewEventType.RESUME)
    }

    /**
     * Dispatches on the runtime type of the event. An EventEntity that matches none of the six
     * branches falls through this when statement and sends nothing. Every branch sends the same
     * page and CLICK event type, so obj is the only field that tells these clicks apart.
     */
    override fun handleLog(logEntity: EventEntity) {
        when (logEntity) {
            is EditClickAction -> {
                logEvent(
                    pageName = ScreenName.my_page,
                    eventName = ViewEventType.CLICK,
                    obj = "order_list"
                )
            }
            is ProfileClickAction -> {
                logEvent(
                    pageName = ScreenName.my_page,
                    eventName = ViewEventType.CLICK,
                    obj = "review_reviewable"
                )
            }
            is LogoutClickAction -> {
                logEvent(
                    pageName = ScreenName.my_page,
                    eventName = ViewEventType.CLICK,
                    obj = "my_profile"
                )
            }
            is ReviewAction -> {
                logEvent(
                    pageName = ScreenName.my_page,
                    eventName = ViewEventType.CLICK,
                    obj = "message_list"
                )
            }
            is ShareClickAction -> {
                logEvent(
                    pageName = ScreenName.my_page,
                    eventName = ViewEventType.CLICK,
                    obj = "coupons"
                )
            }
            is PointAction -> {
                logEvent(
                    pageName = ScreenName.my_page,
                    eventName = ViewEventType.CLICK,
                    obj = "inbox"
                )
            }
        }
    }
}
