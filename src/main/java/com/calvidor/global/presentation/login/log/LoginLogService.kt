package com.calvidor.global.presentation.login.log

import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity

class LoginLogService(lifecycleOwner: LifecycleOwner) : AbsLifeCycleAwareLogService(lifecycleOwner) {
    override val startLogging: Boolean = true
    override val stopLogging: Boolean = true

    /**
     * Individual events are dropped; this service only turns on start and stop logging.
     */
    override fun handleLog(logEntity: EventEntity) = Unit
}
