/*
 * Turns on view and resume logging for the main screen through the lifecycle-aware base class,
 * while handleLog ignores every event it gets.
 */
package com.calvidor.global.presentation.main.log

import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity

class MainLogService(lifecycleOwner: LifecycleOwner) : AbsLifeCycleAwareLogService(lifecycleOwner) {
    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true
    override fun handleLog(logEntity: EventEntity) { }
}
