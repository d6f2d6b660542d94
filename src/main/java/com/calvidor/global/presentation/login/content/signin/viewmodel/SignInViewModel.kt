/*
 * Keeps the sign-in form's state and runs Google sign-in. On creation, and again when the country
 * dialog is dismissed, the stored country's flag URL and name are copied into the form. A Google
 * ID token turns the loading flag on and runs the Google use case. Its callback clears the flag,
 * saves the session on success, reports a join event only for new accounts, and sends an action
 * state to the screen.
 */
package com.calvidor.global.presentation.login.content.signin.viewmodel

import androidx.lifecycle.viewModelScope
import com.calvidor.global.common.manager.UserSession
import signinevent.SignInResult
import app.login.SignInWithGoogleExecute
import kotlinx.coroutines.launch
import result.ApiResult
import app.observe.EntityViewModel
import app.prefs.SelectedCountryStore
import app.signin.SignInFormState
import app.signin.SignInUseCases
import app.ui.state.UiState
import login.ui.ErrorMessageResolver

class SignInViewModel(val useCase: SignInUseCases, val resource:ErrorMessageResolver):EntityViewModel() {
    val loadingState = SignInFormState()

    init {
        initDefaults()
    }

    private fun initDefaults() {
        loadingState.countryFlagUrl.set(SelectedCountryStore.getSelectedCountryFlagUrl())
        loadingState.countryName.set(SelectedCountryStore.getSelectedCountryName())
    }

    /** The country dialog may have changed the selection: show the stored one again. */
    fun onCountryDialogDismissed() = initDefaults()

    fun signInWithGoogle(googleIdToken: String) {
        loadingState.isLoading.set(true)

        viewModelScope.launch { SignInWithGoogleExecute(useCase.google)(googleIdToken) { response ->
            loadingState.isLoading.set(false)
            when (response) {
                is ApiResult.Success -> {
                    // Missing fields fall back to 0 and empty strings, so the session is saved
                    // even when the response omits them. The user id is stored as text, so 42
                    // becomes "42".
                    val userId = response.data.userId?:0L
                    val accessToken = response.data.accessToken?:""
                    val refreshToken = response.data.refreshToken?:""
                    UserSession.accessor.saveSession(userId.toString(), accessToken, refreshToken)

                    // Only a freshly joined account is reported as a sign-up
                    if (response.data.withJoin == true) {
                        onChange(SignInResult.JoinCompleted.Google)
                    }
                    // Every success ends in the empty state, after the join event when there is
                    // one.
                    onAction(UiState.Empty)
                }
                is ApiResult.Failure -> {
                    onAction(UiState.Content(response.fail.message))
                }
                else -> onAction(UiState.Content())
            }
        } }
    }
}
