/*
 * Turns on the view and resume log flags for the change-password screen and ignores every entity
 * passed to handleLog, so it sends no click events.
 */
package com.calvidor.global.presentation.user.edit.password.log

import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity

class ChangePasswordLogService(lifecycleOwner: LifecycleOwner) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    override fun handleLog(logEntity: EventEntity) {}
}
