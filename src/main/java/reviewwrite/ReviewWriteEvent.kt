package reviewwrite

import event.EventEntity

/**
 * Events of the reviews-to-write list: Start opens the write screen for one ordered product, and
 * Loaded carries the rows of a freshly loaded list.
 */
sealed class ReviewWriteEvent : EventEntity() {
    class Start(val productId: String, val orderId: String, val orderItemId: String) : ReviewWriteEvent()
    class Loaded(val items: List<Any>) : ReviewWriteEvent()
}
