/*
 * Sends page-view and resume analytics events for the edit_profile screen. The lifecycle owner is
 * handed to the shared lifecycle-aware base class.
 */
package com.calvidor.global.presentation.user.edit.profile.log

import androidx.lifecycle.LifecycleOwner
import app.analytics.logEvent
import event.EventEntity
import app.tracking.ScreenName
import app.tracking.ViewEventType
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService

internal class EditProfileLogService(
    lifecycleOwner: LifecycleOwner,
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    /**
     * Both switches are fixed at true, so neither event type can be turned off for this screen.
     */
    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    override fun handleLog(logEntity: EventEntity) {
    }

    /**
     * Each hook sends exactly one event, tagged with the edit_profile page name.
     */
    override fun logView() {
        logEvent(pageName = ScreenName.edit_profile, eventName = ViewEventType.VIEW)
    }

    override fun logResume() {
        logEvent(pageName = ScreenName.edit_profile, eventName = ViewEventType.RESUME)
    }
}
