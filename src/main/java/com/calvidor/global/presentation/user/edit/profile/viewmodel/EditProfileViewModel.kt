/*
 * Fetches the user's profile through the use case's repository on viewModelScope and copies name,
 * email and birth into loadState. Every result is passed to resultHandler first. A SectionState
 * entity arriving through onModelChanged triggers a fresh load.
 */
package com.calvidor.global.presentation.user.edit.profile.viewmodel

import androidx.lifecycle.viewModelScope
import result.ApiResult
import event.EventEntity
import app.observe.EntityViewModel
import app.ui.ext.getValue
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState
import app.user.profile.ProfileFormState
import app.user.profile.ProfileUseCase
import com.calvidor.global.api.model.reponse.user.ProfileResponse

class EditProfileViewModel(
    val useCase: ProfileUseCase,
) : EntityViewModel() {

    val loadState: ProfileFormState = ProfileFormState()

    /**
     * The controller starts with pending set to true, before any request is made.
     */
    val resultHandler: LoadingIndicatorController =
        LoadingIndicatorController(false, this@EditProfileViewModel).apply {
            pending = true
        }

    override fun onModelChanged(entity: EventEntity) {
        when (entity) {
            is ReviewSectionState.SectionState -> loadProfile()
        }
    }

    internal fun loadProfile() {
        // Returns early while isLoading is true, so an overlapping call does not start a second
        // request.
        if (loadState.isLoading.getValue()) {
            return
        }

        useCase.repository.execute(viewModelScope) {
            resultHandler.handleResponse(it)
            when (it) {
                is ApiResult.Success -> {
                    // The as cast throws if a success carries any payload other than
                    // ProfileResponse.Success.
                    val response = it.data as ProfileResponse.Success
                    // orEmpty turns a null field into an empty string. For example, a null birth
                    // sets the birth field to "" and does not keep the earlier value.
                    loadState.name.set(response.name.orEmpty())
                    loadState.email.set(response.email.orEmpty())
                    loadState.birth.set(response.birth.orEmpty())
                }
                else -> Unit
            }
        }
    }
}
