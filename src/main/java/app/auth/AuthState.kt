/*
 * Declares auth states as Event subtypes; Idle is the single shared state.
 */
package app.auth

import base.Event

sealed class AuthState : Event() {
    object Idle : AuthState()
}
