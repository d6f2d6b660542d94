/*
 * Screen states sent as Events: empty, loading, content with an optional value, or an error
 * message.
 */
package app.ui.state

import base.Event

sealed class UiState: Event() {
    object Empty : UiState()
    object Loading : UiState()
    class Content(val value: String? = null) : UiState()
    class Error(val message: String) : UiState()
}
