package app.placeholder.state

import app.event.base.EventEntity

sealed class PlaceholderEvent : EventEntity() {
    /**
     * A single instance with no payload.
     */
    object EmptyPlaceholder : PlaceholderEvent()
}
