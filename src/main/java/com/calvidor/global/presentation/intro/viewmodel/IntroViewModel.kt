/*
 * Runs the app-init request and turns a successful response into stored preferences and a single
 * result state. Config values are written to AppPreferences, the country list is replaced, and the
 * selected country is set only if none is stored yet. A block with a message then wins over a
 * popup, and everything else ends in Done. Any non-success result posts Idle, and retry repeats
 * the whole flow.
 */
package com.calvidor.global.presentation.intro.viewmodel

import androidx.lifecycle.viewModelScope
import result.ApiResult
import com.calvidor.global.api.model.reponse.config.InitAppResponse
import app.ui.ext.isTrue
import app.fcmtoken.FcmTokenCallbacks
import app.fcmtoken.FcmTokenState
import kotlinx.coroutines.launch
import app.observe.EntityViewModel
import app.prefs.AppPreferences
import app.prefs.CountryItem
import app.prefs.SelectedCountryStore
import app.state4.ResultState
import app.config.usecase.ErrorCallbackHandler
import app.config.usecase.FetchInitApp

class IntroViewModel(val useCase: FcmTokenCallbacks) : EntityViewModel() {
    /**
     * Holds the Firebase token and version text that IntroActivity writes and the layout binds to.
     */
    val introResult = FcmTokenState()

    /** The error dialog's retry: runs the init-app call again. */
    fun retry() = loadInitApp()

    fun loadInitApp() {
        val initAppUseCase = useCase.init
        val callback: (ApiResult<InitAppResponse.Success, *>) -> Unit = { response ->
            when (response) {
                is ApiResult.Success -> {
                    val init = response.data

                    // A missing value is written as an empty string, which overwrites whatever the
                    // previous launch stored.
                    val categoryVersionId = init.categoryVersionId ?: ""
                    AppPreferences.prefs?.edit()?.putString("categoryVersionId", categoryVersionId)?.apply()

                    // When webContentsInfo is absent, these four keys keep the values from an
                    // earlier run; only missing fields inside it become empty strings.
                    init.webContentsInfo?.let { webContents ->
                        AppPreferences.prefs?.edit()?.putString("privacyPolicy", webContents.privacyPolicy ?: "")?.apply()
                        AppPreferences.prefs?.edit()?.putString("termAndServices", webContents.termAndServices ?: "")?.apply()
                        AppPreferences.prefs?.edit()?.putString("about", webContents.about ?: "")?.apply()
                        AppPreferences.prefs?.edit()?.putString("faq", webContents.faq ?: "")?.apply()
                    }

                    val bottomSheet = init.bottomSheet
                    var eventImageUrl = ""
                    var landingScheme = ""
                    // Unlike web contents, a missing bottom sheet still clears both keys, because
                    // the empty defaults are written below either way.
                    bottomSheet?.let {
                        eventImageUrl = it.imageUrl ?: ""
                        landingScheme = it.landingScheme ?: ""
                    }
                    AppPreferences.prefs?.edit()?.putString("eventImageUrl", eventImageUrl)?.apply()
                    AppPreferences.prefs?.edit()?.putString("landingScheme", landingScheme)?.apply()

                    val update = init.update
                    val updatable = update?.updatable.isTrue()
                    var updateLink = ""

                    update?.let {
                        updateLink = it.updateLink ?: ""
                    }
                    // updatable and updateLink are always written; a missing update block stores
                    // an empty link.
                    AppPreferences.prefs?.edit()?.putBoolean("updatable", updatable)?.apply()
                    AppPreferences.prefs?.edit()?.putString("updateLink", updateLink)?.apply()

                    val country = init.country
                    val selectedCountry = SelectedCountryStore.prefs?.getString("selected_country", "") ?: ""
                    // A country the user already chose is kept. If the response has no default
                    // either, an empty string is stored again, so a later launch will try to seed
                    // it once more.
                    if (selectedCountry.isEmpty()) {
                        val countryCode = country?.default?.alpha2Code ?: ""
                        SelectedCountryStore.prefs?.edit()?.putString("selected_country", countryCode)?.apply()
                    }

                    val countryItems = (country?.options ?: emptyList()).map {
                        CountryItem(it.name ?: "", it.alpha2Code ?: "", it.flagImageUrl ?: "")
                    }
                    // The list is replaced on every success; null options give an empty list.
                    SelectedCountryStore.countries = ArrayList(countryItems)

                    when {
                        // A block needs both enable and a non-empty message; an enabled block with
                        // an empty message falls through to the popup check.
                        init.block?.enable == true && !init.block.message.isNullOrEmpty() -> {
                            val message = init.block.message
                            val canMoveToGoogle = init.block.useUpdateLink.isTrue()
                            onAction(ResultState.Failure(message ?: "", canMoveToGoogle))
                        }
                        init.popup?.enable == true -> {
                            // An enabled popup without a message does not stop startup and posts
                            // Done.
                            when(init.popup.message.isNullOrEmpty()) {
                                false -> {
                                    val popupMessage = init.popup.message
                                    val canMoveToGoogle = init.popup.useUpdateLink.isTrue()
                                    onAction(ResultState.Error(popupMessage ?: "", canMoveToGoogle))
                                }
                                true -> onAction(ResultState.Done)
                            }
                        }
                        else -> onAction(ResultState.Done)
                    }
                }

                else -> onAction(ResultState.Idle())
            }
        }

        // The same callback is given to both the coroutine's exception handler and FetchInitApp,
        // so one callback handles the results from both.
        viewModelScope.launch(ErrorCallbackHandler(callback)) {
            FetchInitApp(initAppUseCase, callback).execute()
        }
    }
}
