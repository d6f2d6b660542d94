/*
 * Event type that wraps a carousel item view model as an EventEntity.
 */
package app.image.carousel

import event.EventEntity

sealed class InfiniteImageState : EventEntity() {
    class Item(val item: InfiniteImageItemViewModel) : InfiniteImageState()
}
