package app.image.carousel

import base.EventEntity

sealed class InfiniteImageState : EventEntity() {
    /**
     * Wraps one carousel item view model as a state event.
     */
    class Item(val item: InfiniteImageItemViewModel) : InfiniteImageState()
}
