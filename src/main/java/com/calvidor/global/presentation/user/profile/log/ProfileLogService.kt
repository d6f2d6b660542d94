/*
 * Ignores every per-event log for the profile screen while reporting resume and view logging as
 * enabled, leaving how those are logged to AbsLifeCycleAwareLogService.
 */
package com.calvidor.global.presentation.user.profile.log

import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity

class ProfileLogService(lifecycleOwner: LifecycleOwner) :
    AbsLifeCycleAwareLogService(lifecycleOwner) {

    override fun handleLog(logEntity: EventEntity) {
        // No per-event logging on this screen
    }

    override fun isResumeLogEnabled(): Boolean = true

    override fun isViewLogEnabled(): Boolean = true
}
