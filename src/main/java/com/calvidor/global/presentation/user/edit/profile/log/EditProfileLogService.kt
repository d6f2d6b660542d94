package com.calvidor.global.presentation.user.edit.profile.log

import androidx.lifecycle.LifecycleOwner
import app.analytics.EventTracker
import event.EventEntity
import app.tracking.ScreenName
import app.tracking.ViewEventType
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService

internal class EditProfileLogService(
    lifecycleOwner: LifecycleOwner,
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    override fun handleLog(logEntity: EventEntity) {
    }

    override fun logView() {
        EventTracker.log(screenName = ScreenName.edit_profile, eventType = ViewEventType.VIEW)
    }

    override fun logResume() {
        EventTracker.log(screenName = ScreenName.edit_profile, eventType = ViewEventType.RESUME)
    }
}
