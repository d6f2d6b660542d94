/*
 * Lifecycle-aware log service for search in which view and resume logging are both switched on by
 * fixed flags, while handleLog does nothing with the events it receives.
 */
package com.calvidor.global.presentation.search.log

import androidx.lifecycle.LifecycleOwner
import event.EventEntity
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService

class SearchLogService(lifecycleOwner: LifecycleOwner) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    private val loggingEnabled = true

    private val trackingEnabled = true

    override fun isViewLogEnabled(): Boolean = loggingEnabled

    override fun isResumeLogEnabled(): Boolean = trackingEnabled

    override fun handleLog(logEntity: EventEntity) {
    }
}
