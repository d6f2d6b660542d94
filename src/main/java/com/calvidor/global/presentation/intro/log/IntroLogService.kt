package com.calvidor.global.presentation.intro.log

import app.analytics.EventTracker
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.tracking.ScreenName
import app.tracking.ViewEventType

class IntroLogService(lifecycleOwner: LifecycleOwner) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    override val viewEnabled: Boolean = true

    override val resumeEnabled: Boolean = true

    /**
     * Only view and resume events are sent from intro. Any other log entity passed here is
     * dropped.
     */
    override fun handleLog(logEntity: EventEntity) {
    }

    override fun logView() {
        EventTracker.log(pageName = ScreenName.intro, eventType = ViewEventType.VIEW)
    }

    override fun logResume() {
        EventTracker.log(pageName = ScreenName.intro, eventType = ViewEventType.RESUME)
    }
}
