package com.calvidor.global.presentation.main.content.myinfo.log

import app.analytics.EventTracker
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

/**
 * Logs the my-page screen. View and resume events are both on, and each click entity below becomes
 * a CLICK event on my_page with a fixed component name.
 */
class MyInfoLogService(lifecycleOwner: LifecycleOwner) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    /**
     * Fires when the base class emits a view event, because isViewLogEnabled is true.
     */
    override fun logView() {
        EventTracker.logEvent(screenName = ScreenName.my_page, viewType = ViewEventType.VIEW)
    }

    /**
     * Fires on resume, because isResumeLogEnabled is true. Unlike the view event, this can repeat.
     */
    override fun logResume() {
        EventTracker.logEvent(screenName = ScreenName.my_page, viewType = ViewEventType.RESUME)
    }

    override fun handleLog(logEntity: EventEntity) {
        // Any entity type not listed here produces no event, since this when has no else branch.
        when (logEntity) {
            is EditClickAction -> {
                EventTracker.logEvent(
                    screenName = ScreenName.my_page,
                    viewType = ViewEventType.CLICK,
                    componentName = "order_list"
                )
            }
            is ProfileClickAction -> {
                EventTracker.logEvent(
                    screenName = ScreenName.my_page,
                    viewType = ViewEventType.CLICK,
                    componentName = "review_reviewable"
                )
            }
            is LogoutClickAction -> {
                EventTracker.logEvent(
                    screenName = ScreenName.my_page,
                    viewType = ViewEventType.CLICK,
                    componentName = "my_profile"
                )
            }
            is ReviewAction -> {
                EventTracker.logEvent(
                    screenName = ScreenName.my_page,
                    viewType = ViewEventType.CLICK,
                    componentName = "message_list"
                )
            }
            is ShareClickAction -> {
                EventTracker.logEvent(
                    screenName = ScreenName.my_page,
                    viewType = ViewEventType.CLICK,
                    componentName = "coupons"
                )
            }
            is PointAction -> {
                EventTracker.logEvent(
                    screenName = ScreenName.my_page,
                    viewType = ViewEventType.CLICK,
                    componentName = "inbox"
                )
            }
        }
    }
}
