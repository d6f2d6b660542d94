/*
 * A single event that tells the UI to show an empty placeholder.
 */
package app.placeholder.state

import event.EventEntity

sealed class PlaceholderEvent : EventEntity() {
    object EmptyPlaceholder : PlaceholderEvent()
}
