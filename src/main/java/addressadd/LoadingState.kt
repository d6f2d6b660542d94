package addressadd

import base.UiState

/**
 * Loading states of the add-address screen; Dismiss closes the loading sheet.
 */
sealed class LoadingState : UiState() {
    object Dismiss : LoadingState()
}
