package reviewlist

import event.EventEntity

/**
 * States of a product's review list: ReviewItemsLoaded carries the rows to show.
 */
sealed class ReviewListState : EventEntity() {
    class ReviewItemsLoaded(val items: List<Any>) : ReviewListState()
}
