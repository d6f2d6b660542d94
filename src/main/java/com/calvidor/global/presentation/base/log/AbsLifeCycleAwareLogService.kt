/*
 * Base class for per-screen log services. Lifecycle events of the owner drive optional view and
 * resume logging: subclasses decide through the two flags whether logView and logResume run, and
 * override those hooks to send the actual event. On ON_DESTROY the service unregisters itself from
 * LogRegistry.
 */
package com.calvidor.global.presentation.base.log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import logobserver.BaseLogObserver

abstract class AbsLifeCycleAwareLogService(lifecycleOwner: LifecycleOwner) : BaseLogObserver(lifecycleOwner),
    LifecycleEventObserver {

    /**
     * Final so that subclasses cannot change how events map to the hooks.
     */
    final override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                if (isViewLogEnabled()) logView()
            }
            Lifecycle.Event.ON_RESUME -> {
                if (isResumeLogEnabled()) logResume()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Stop receiving log entities once the owner is gone
                LogRegistry.get().unregister(this)
            }
            else -> {
            }
        }
    }

    abstract fun isViewLogEnabled(): Boolean

    abstract fun isResumeLogEnabled(): Boolean

    open fun logView() {}

    open fun logResume() {}
}
