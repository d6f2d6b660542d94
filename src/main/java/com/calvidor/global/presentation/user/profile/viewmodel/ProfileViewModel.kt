/*
 * Holds the profile use case, a ProfileUserData state holder and a loading controller for data
 * binding, and reruns the profile load in viewModelScope whenever onModelChanged receives a
 * ReviewSectionState.SectionState; any other entity is ignored.
 */
package com.calvidor.global.presentation.user.profile.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import app.observe.EntityViewModel
import profiledata.ProfileLoadCallback
import profiledata.ProfileUseCase
import profiledata.ProfileUserData
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val useCase: ProfileUseCase
) : EntityViewModel() {

    @JvmField val stateHolder = ProfileUserData()

    /**
     * Pending is set to true during construction, before any binding can read the controller.
     */
    @JvmField val flagState = LoadingIndicatorController(false, this).apply {
        pending = true
    }

    override fun onModelChanged(entity: EventEntity) {
        when (entity) {
            is ReviewSectionState.SectionState -> useCase.executor.execute(viewModelScope, ProfileLoadCallback(this))
        }
    }
}
