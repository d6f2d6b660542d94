package com.calvidor.global.presentation.main.content.explore.log

import app.analytics.EventTracker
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
    override val startLogging: Boolean = true
    override val stopLogging: Boolean = true

    override fun handleLog(logEntity: EventEntity) {
        when (logEntity) {
            is CategoryItem2.CategoryRef -> {
                EventTracker.logEvent(
                    screenName = ScreenName.category_explore,
                    eventType = ViewEventType.CLICK,
                    paramKey = EventParamKey.category_id,
                    paramValue = logEntity.categoryId,
                )
            }

            is ListEvent.Refresh -> {
                EventTracker.logEvent(
                    screenName = ScreenName.category_explore,
                    eventType = ViewEventType.CLICK,
                    sectionName = SectionName.top_navigation,
                    paramValue = "search"
                )
            }

            else -> {}
        }
    }

    /**
     * Views and resumes are logged as separate event types for the same screen.
     */
    override fun logView() {
        EventTracker.logEvent(
            screenName = ScreenName.category_explore,
            eventType = ViewEventType.VIEW,
        )
    }

    override fun logResume() {
        EventTracker.logEvent(
            screenName = ScreenName.category_explore,
            eventType = ViewEventType.RESUME,
        )
    }

}
