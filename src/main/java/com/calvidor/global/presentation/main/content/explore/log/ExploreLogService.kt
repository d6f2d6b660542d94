/*
 * Sends analytics for the category explore screen. View and resume logging are switched on, and
 * those hooks log a VIEW and a RESUME event for the page. Incoming events are matched by type: a
 * category reference logs a click carrying its category id, and a list refresh logs a click on the
 * top navigation's search object. Anything else is ignored.
 */
package com.calvidor.global.presentation.main.content.explore.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import app.category.CategoryItem2
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import home.list.ListEvent
import event.EventEntity
import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.SectionName
import app.tracking.ViewEventType

class ExploreLogService(lifecycleOwner: LifecycleOwner) : AbsLifeCycleAwareLogService(lifecycleOwner) {
    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    override fun handleLog(logEntity: EventEntity) {
        when (logEntity) {
            is CategoryItem2.CategoryRef -> {
                logEvent(
                    pageName = ScreenName.category_explore,
                    eventName = ViewEventType.CLICK,
                    objectType = EventParamKey.category_id,
                    obj = logEntity.categoryId,
                )
            }

            is ListEvent.Refresh -> {
                // A refresh is recorded as a search click in the top navigation, not as a refresh.
                logEvent(
                    pageName = ScreenName.category_explore,
                    eventName = ViewEventType.CLICK,
                    section = SectionName.top_navigation,
                    obj = "search"
                )
            }

            else -> {}
        }
    }

    override fun logView() {
        logEvent(
            pageName = ScreenName.category_explore,
            eventName = ViewEventType.VIEW,
        )
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.category_explore,
            eventName = ViewEventType.RESUME,
        )
    }

}
