/*
 * Sends the intro screen's analytics: view and resume logging are both switched on, and each sends
 * the intro page name with its own event type.
 */
package com.calvidor.global.presentation.intro.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.tracking.ScreenName
import app.tracking.ViewEventType

class IntroLogService(lifecycleOwner: LifecycleOwner) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    override fun isViewLogEnabled(): Boolean = true

    override fun isResumeLogEnabled(): Boolean = true

    /**
     * Every entity passed here is dropped, so only the view and resume events are sent.
     */
    override fun handleLog(logEntity: EventEntity) {
    }

    override fun logView() {
        logEvent(pageName = ScreenName.intro, eventName = ViewEventType.VIEW)
    }

    override fun logResume() {
        logEvent(pageName = ScreenName.intro, eventName = ViewEventType.RESUME)
    }
}
