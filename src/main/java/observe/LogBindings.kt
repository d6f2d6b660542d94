package observe

import app.observe.EntityViewModel
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import app.observe.bindLogService as bindViewModelLog

/** Connects the view model's log streams to the screen's log service (see app.observe.bindLogService). */
fun bindLog(viewModel: EntityViewModel, logService: AbsLifeCycleAwareLogService) =
    viewModel.bindViewModelLog(logService)

fun bindLogService(uiProvider: EntityViewModel, logService: AbsLifeCycleAwareLogService) =
    uiProvider.bindViewModelLog(logService)
