/*
 * Logs a view event and a resume event for the contact screen, both switched on here. Each sends
 * the same page name with its own event type, and any event routed to handleLog is ignored. The
 * lifecycle owner is only handed to the base class.
 */
package com.calvidor.global.presentation.user.contact.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.tracking.ScreenName
import app.tracking.ViewEventType

class ContactLogService(lifecycleOwner: LifecycleOwner) : AbsLifeCycleAwareLogService(lifecycleOwner) {
    // This screen sends no extra logs
    override fun handleLog(logEntity: EventEntity) {
    }

    override fun isViewLogEnabled(): Boolean = true

    override fun isResumeLogEnabled(): Boolean = true

    override fun logView() {
        logEvent(
            pageName = ScreenName.contact_idus,
            eventName = ViewEventType.VIEW
        )
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.contact_idus,
            eventName = ViewEventType.RESUME
        )
    }
}
