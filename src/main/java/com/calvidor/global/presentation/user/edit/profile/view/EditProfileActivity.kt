/*
 * Shows the edit-profile screen. It inflates the data-bound layout, gives the layout the view
 * model, links the view model to the screen's log service and routes the view model's two LiveData
 * streams to their observers. The profile is fetched again on every resume.
 */
package com.calvidor.global.presentation.user.edit.profile.view

import android.os.Bundle
import androidx.activity.viewModels
import observe.bindLog
import app.profile.EditProfileBaseActivity
import app.profile.EditProfileDataObserver
import app.profile.EditProfileEntityObserver
import app.databinding.EditProfileBinding as ActivityEditProfileBinding
import com.calvidor.global.presentation.common.toast.CustomToast
import com.calvidor.global.presentation.user.edit.profile.log.EditProfileLogService
import com.calvidor.global.presentation.user.edit.profile.viewmodel.EditProfileViewModel

class EditProfileActivity : EditProfileBaseActivity() {

    lateinit var binding: ActivityEditProfileBinding
    private val viewModel: EditProfileViewModel by viewModels()
    /**
     * Created on first access, which in this class is the bindLog call in onCreate.
     */
    private val logService: EditProfileLogService by lazy {
        EditProfileLogService(lifecycleOwner = this@EditProfileActivity)
    }
    private val toast: CustomToast? by lazy {
        CustomToast(context = this@EditProfileActivity, lifecycleOwner = this@EditProfileActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while the
        // activity is active.
        binding = ActivityEditProfileBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@EditProfileActivity
            viewModel = this@EditProfileActivity.viewModel
        }
        setContentView(binding.root)

        bindLog(
            viewModel = viewModel,
            logService = logService,
        )

        viewModel.liveDataHolder.actionsState.observe(this, EditProfileDataObserver(this))
        viewModel.liveDataHolder.actions.observe(this, EditProfileEntityObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // This runs on the first resume after onCreate and again on each return to the screen. The
        // view model ignores the call while loadState reports loading.
        viewModel.loadProfile()
    }
}
