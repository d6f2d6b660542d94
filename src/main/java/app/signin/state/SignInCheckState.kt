package app.signin.state

import app.state.UiState

/**
 * Result of the email check on the sign-in screen, as the navigation states SignInNavigationObserver
 * acts on: a registered email goes on to the password step (Empty), an unknown one to joining
 * (Loading).
 */
object SignInCheckState {
    val Registered: UiState = UiState.Empty
    val Unregistered: UiState = UiState.Loading
}
