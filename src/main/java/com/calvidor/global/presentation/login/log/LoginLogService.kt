package com.calvidor.global.presentation.login.log

import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity

class LoginLogService(lifecycleOwner: LifecycleOwner) : AbsLifeCycleAwareLogService(lifecycleOwner) {
    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    /**
     * Individual events are dropped; this service only turns on view and resume logging.
     */
    override fun handleLog(logEntity: EventEntity) = Unit
}
