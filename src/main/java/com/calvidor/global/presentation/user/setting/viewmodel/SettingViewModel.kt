/*
 * Backs the settings screen. It holds observable settings state, loads the push-notification
 * status through a use case, and puts the flag image of the stored country into the phone field.
 * At construction it makes sure a shared UserSession exists, sets isSaving by whether a user id
 * can be loaded, and fills the flag. Later model changes either refresh the notification status or
 * refill the flag.
 */
package com.calvidor.global.presentation.user.setting.viewmodel

import androidx.lifecycle.viewModelScope
import app.artist.state2.ArtistViewState
import app.config.usecase.ErrorCallbackHandler as CallbackExceptionHandler
import app.config.usecase.FetchNotificationStatus
import event.EventEntity
import app.observe.EntityViewModel
import app.prefs.NoticeUnreadStore
import app.prefs.SelectedCountryStore
import result.ApiResult
import app.ui.ext.isTrue
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState
import com.calvidor.global.api.model.reponse.config.NotificationStatusResponse
import com.calvidor.global.common.manager.UserSession
import kotlinx.coroutines.launch
import user.setting.SettingState
import user.setting.SettingUseCases

class SettingViewModel(
    val useCase: SettingUseCases,
    val noticeManager: NoticeUnreadStore
) : EntityViewModel() {

    val uiState = SettingState()
    val statusUpdater = LoadingIndicatorController(false, this).apply { pending = true }

    init {
        // Create the shared session instance on first use
        var session = UserSession.instance
        if (session == null) {
            session = UserSession()
            UserSession.instance = session
        }
        uiState.isSaving.set(UserSession.loadUserId(session) != null)
        updateSelectedCountry()
    }

    override fun onModelChanged(model: EventEntity) {
        when (model) {
            is ReviewSectionState.SectionState -> fetchNotificationStatus()
            is ArtistViewState.ViewModelState -> updateSelectedCountry()
        }
    }

    fun fetchNotificationStatus() {
        uiState.isLoading.setTrue()
        val statusUseCase = useCase.get

        // The same callback goes to the coroutine's exception handler and to the use case. It
        // clears isLoading and passes the response to statusUpdater.
        val callback: (ApiResult<*, *>) -> Unit = { response ->
            uiState.isLoading.setFalse()
            statusUpdater.handleResponse(response)

            if (response is ApiResult.Success) {
                // The cast expects a Success result to wrap a NotificationStatusResponse.Success,
                // and isTrue turns its enabled value into the push flag.
                uiState.isPushEnabled.set((response.data as NotificationStatusResponse.Success).enabled.isTrue())
            }
        }

        viewModelScope.launch(
            CallbackExceptionHandler(callback)
        ) { FetchNotificationStatus(statusUseCase, callback).execute() }
    }

    fun updateSelectedCountry() {
        // The stored selected_country code is matched against the cached countries. With no
        // country list or no match, the phone field becomes an empty string. With a matching code,
        // it gets that country's flagImageUrl.
        uiState.phone.set(SelectedCountryStore.countries?.firstOrNull { it.code == (SelectedCountryStore.prefs?.getString("selected_country", "") ?: "") }?.flagImageUrl ?: "")
    }
}
