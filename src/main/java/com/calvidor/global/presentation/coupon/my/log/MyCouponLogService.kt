/*
 * Lifecycle-bound log service for the coupon screen that reports resume and view logging as
 * disabled and ignores every event passed to handleLog.
 */
package com.calvidor.global.presentation.coupon.my.log

import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity

class MyCouponLogService(
    lifecycleOwner: LifecycleOwner,
) : AbsLifeCycleAwareLogService(
    lifecycleOwner,
) {

    override fun handleLog(logEntity: EventEntity) {
    }

    override fun isResumeLogEnabled(): Boolean {
        return false
    }

    override fun isViewLogEnabled(): Boolean {
        return false
    }
}
