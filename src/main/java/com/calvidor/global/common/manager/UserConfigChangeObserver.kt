/*
 * Watches a lifecycle owner and, on each resume, tells the callback whether the signed-in user or
 * the selected country changed while it was paused. It registers itself in the constructor. At
 * construction and at every pause, it snapshots the user id from UserSession and the
 * "selected_country" preference. On ON_RESUME it compares those snapshots with current values and
 * emits one UserConfigEvent. It then clears the paused flag, so each pause leads to at most one
 * change report.
 */
package com.calvidor.global.common.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import base.Event
import logging.Logger
import app.prefs.SelectedCountryStore

class UserConfigChangeObserver(
    lifecycleOwner: LifecycleOwner,
    private val callback: (Event) -> Unit

) : LifecycleEventObserver {

    init {
        // This runs before the fields below are initialised. Any event that addObserver delivers
        // right away sees wasPaused as false and reports NoChange.
        lifecycleOwner.lifecycle.addObserver(this)
    }
    private var userIdOnPause: String? = currentUserId()
    private var countryOnPause: String = SelectedCountryStore.prefs?.getString("selected_country", "") ?: ""
    private var wasPaused = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // A login change outranks a country change. For example, if user "a" pauses and
                // the app resumes signed out, the result is LoginChanged(false, …), with the
                // country difference carried inside.
                if (wasPaused && userIdOnPause != currentUserId()){
                    Logger.log("changed login : ${isLoggedIn()}")
                    callback(UserConfigEvent.LoginChanged(isLoggedIn(), hasCountryChanged()))
                }
                else if ( hasCountryChanged()){
                    Logger.log("country : [${countryOnPause}] => [${SelectedCountryStore.prefs?.getString("selected_country", "") ?: ""}]")
                    callback(UserConfigEvent.CountryChanged)
                }
                else {
                    callback(UserConfigEvent.NoChange)
                }
                // The reset must follow the checks above, because hasCountryChanged returns false
                // once wasPaused is false.
                wasPaused = false
            }
            Lifecycle.Event.ON_PAUSE -> {
                wasPaused = true
                // Both snapshots are taken at pause time, so changes made while the screen is in
                // the background are detected on return.
                userIdOnPause = currentUserId()
                countryOnPause = SelectedCountryStore.prefs?.getString("selected_country", "") ?: ""
            }
            else -> {
            }
        }
    }

    private fun currentUserId(): String? = UserSession.getUserId()
    /**
     * This counts only changes since a pause. If the preferences are missing, the current value is
     * compared as an empty string.
     */
    private fun hasCountryChanged() = if (wasPaused)
        countryOnPause != (SelectedCountryStore.prefs?.getString("selected_country", "") ?: "")
    else
        false
    private fun isLoggedIn():Boolean = UserSession.isLoggedIn()
}
