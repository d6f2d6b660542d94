/*
 * Builds the delete-account screen in onCreate, after super.onCreate. It inflates the data-binding
 * layout and binds it to a DeleteAccountViewModel. It then passes that view model and a
 * DeleteAccountLogService to bindLog. Finally it observes the view model's actions with a toast
 * observer and its actionsState with a finished observer.
 */
package com.calvidor.global.presentation.user.delete.view

import android.os.Bundle
import androidx.activity.viewModels
import com.calvidor.global.presentation.common.toast.CustomToast
import com.calvidor.global.presentation.user.delete.log.DeleteAccountLogService
import com.calvidor.global.presentation.user.delete.viewmodel.DeleteAccountViewModel
import app.databinding.DeleteAccountBinding
import observe.bindLog
import app.prefs.RecentKeywordsStore
import screen.BaseDeleteAccountActivity
import screen.DeleteAccountFinishedObserver
import screen.DeleteAccountToastObserver

class DeleteAccountActivity : BaseDeleteAccountActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Being lazy, the service is built once, when onCreate first reads it, with this activity as
     * lifecycle owner.
     */
    private val logServiceLazy = lazy {
        DeleteAccountLogService(lifecycleOwner = this)
    }

    val viewModel: DeleteAccountViewModel by viewModels()

    val toast = lazy {
        CustomToast(this, this)
    }

    lateinit var helper: RecentKeywordsStore
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DeleteAccountBinding.inflate(layoutInflater)
        binding.apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
            lifecycleOwner = this@DeleteAccountActivity
            viewModel = this@DeleteAccountActivity.viewModel
        }
        setContentView(binding.root)

        bindLog(
            viewModel = viewModel,
            logService = logServiceLazy.value
        )

        // These observers follow this activity's lifecycle and are removed when it is destroyed.
        viewModel.liveDataHolder.actions.observe(this, DeleteAccountToastObserver(this))
        viewModel.liveDataHolder.actionsState.observe(this, DeleteAccountFinishedObserver(this))
    }

}
