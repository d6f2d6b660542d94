package com.calvidor.global.common.manager

import base.Event

/**
 * The three possible results of a resume check by UserConfigChangeObserver.
 */
sealed class UserConfigEvent : Event() {
    object NoChange : UserConfigEvent()
    /**
     * hasCountryChanged tells whether the country also changed during the same pause.
     */
    class LoginChanged(val isLoggedIn: Boolean, val hasCountryChanged: Boolean) : UserConfigEvent()
    object CountryChanged : UserConfigEvent()
}
