/*
 * UI states with no data: loading, or empty content.
 */
package app.state

import base.Event

sealed class UiState : Event() {

    object Loading : UiState()

    object Empty : UiState()
}
