/*
 * Shows the profile screen by inflating its data binding with the Hilt-provided ProfileViewModel,
 * attaching a ProfileLogService, and observing the view model's two LiveData streams with profile
 * observers tied to this activity's lifecycle. Each onResume asks the use case executor to run a
 * profile load in viewModelScope with a callback bound to the view model, so the data is refreshed
 * whenever the screen comes back to the foreground.
 */
package com.calvidor.global.presentation.user.profile.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.calvidor.global.presentation.user.profile.log.ProfileLogService
import com.calvidor.global.presentation.user.profile.viewmodel.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileBinding
import observe.bindLogService
import profiledata.ProfileLoadCallback
import profileview.ProfileEventObserver
import profileview.ProfileStateObserver

/**
 *    프로필 탭 화면.
 */
@AndroidEntryPoint
class ProfileActivity : BaseProfileActivity() {

    private val viewModel by viewModels<ProfileViewModel>()
    /**
     * Built on first access, which is the bindLogService call in onCreate.
     */
    private val logService by lazy {
        ProfileLogService(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProfileBinding
            .inflate(layoutInflater).apply {
                setLifecycleOwner(this@ProfileActivity)
                viewModel = this@ProfileActivity.viewModel
            }.also { dataBinding -> setContentView(dataBinding.root) }

        bindLogService(viewModel, logService)

        // Event and State Confirming & Handling
        viewModel.liveDataHolder.actionsState.observe(this, ProfileEventObserver(this))
        viewModel.liveDataHolder.actions.observe(this, ProfileStateObserver(this))
    }

    override fun onResume() {
        super.onResume()
        viewModel.run { useCase.executor.execute(viewModelScope, ProfileLoadCallback(this)) }
    }

    companion object
}
