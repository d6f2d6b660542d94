package app.toolbar

import event.EventEntity

/**
 * Events of a screen's toolbar: its navigation (back) button.
 */
sealed class ToolbarEvent : EventEntity() {
    sealed class Navigation : ToolbarEvent() {
        object Back : Navigation()
    }
}
