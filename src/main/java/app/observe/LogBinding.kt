/*
 * Connects an EntityViewModel to a lifecycle-aware log service. It calls observeEntity, then
 * observes the state provider's state, actions and results with one ActionLogObserver class under
 * three aliases, tied to the service's lifecycle owner. Finally it adds the service as a lifecycle
 * observer.
 */
package app.observe

import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import logobserver.ActionLogObserver
import logobserver.ActionLogObserver as ResultLogObserver
import logobserver.ActionLogObserver as StateLogObserver

fun EntityViewModel.bindLogService(logService: AbsLifeCycleAwareLogService){
    observeEntity()
    getStateProvider().getState().observe(logService.lifecycleOwner, StateLogObserver(logService))
    getStateProvider().getActions().observe(logService.lifecycleOwner, ActionLogObserver(logService))
    getStateProvider().getResults().observe(logService.lifecycleOwner, ResultLogObserver(logService))
    logService.lifecycleOwner.lifecycle.addObserver(logService)
}

/** Same as [bindLogService]. */
fun EntityViewModel.bindLog(logService: AbsLifeCycleAwareLogService) = bindLogService(logService)
