/*
 * Builds the change-password screen in onCreate. It inflates the data-binding layout and binds it
 * to a ChangePasswordViewModel. It passes that view model and a ChangePasswordLogService to
 * bindLog, then observes actions with SendPasswordDialogObserver and actionsState with
 * PasswordChangeObserver.
 */
package com.calvidor.global.presentation.user.edit.password.view

import android.os.Bundle
import androidx.activity.viewModels
import com.calvidor.global.presentation.common.toast.CustomToast
import com.calvidor.global.presentation.user.edit.password.log.ChangePasswordLogService
import com.calvidor.global.presentation.user.edit.password.viewmodel.ChangePasswordViewModel
import app.databinding.ChangePasswordBinding
import observe.bindLog
import app.password.listeners.PasswordChangeObserver
import app.password.listeners.SendPasswordDialogObserver

class ChangePasswordActivity : BaseChangePasswordActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Being lazy, the service is built once, when onCreate first reads it, with this activity as
     * lifecycle owner.
     */
    private val logServiceLazy = lazy {
        ChangePasswordLogService(lifecycleOwner = this)
    }

    val viewModel: ChangePasswordViewModel by viewModels()

    val toast = lazy {
        CustomToast(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ChangePasswordBinding.inflate(layoutInflater)
        binding.apply {
            // Without a lifecycle owner, the layout's LiveData bindings would not refresh.
            lifecycleOwner = this@ChangePasswordActivity
            viewModel = this@ChangePasswordActivity.viewModel
        }
        setContentView(binding.root)

        bindLog(
            viewModel = viewModel,
            logService = logServiceLazy.value
        )

        // Both observers follow this activity's lifecycle and are dropped when it is destroyed.
        viewModel.liveDataHolder.actions.observe(this, SendPasswordDialogObserver(this))
        viewModel.liveDataHolder.actionsState.observe(this, PasswordChangeObserver(this))
    }

}
