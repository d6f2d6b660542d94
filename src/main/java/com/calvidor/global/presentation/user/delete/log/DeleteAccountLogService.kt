/*
 * Sends analytics events for the delete_account screen: VIEW from logView, RESUME from logResume,
 * and a CLICK with obj "delete" whenever handleLog receives a DeleteReason.
 */
package com.calvidor.global.presentation.user.delete.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import com.calvidor.global.presentation.user.delete.model.DeleteReason
import event.EventEntity
import app.tracking.ScreenName
import app.tracking.ViewEventType

class DeleteAccountLogService(
    lifecycleOwner: LifecycleOwner
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    override fun logView() {
        logEvent(
            pageName = ScreenName.delete_account,
            eventName = ViewEventType.VIEW
        )
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.delete_account,
            eventName = ViewEventType.RESUME
        )
    }

    override fun handleLog(logEntity: EventEntity) {
        // Any other EventEntity type is ignored, so a new entity type logs nothing until a branch
        // is added here.
        when(logEntity) {
            is DeleteReason -> {
                // Only the entity's type matters here; none of its fields go into the event.
                logEvent(
                    pageName = ScreenName.delete_account,
                    eventName = ViewEventType.CLICK,
                    obj = "delete"
                )
            }
            else -> {}
        }
    }

}
