package app.review.write.model

import event.EventEntity

/**
 * One-shot events of the review write screen: a message to show, and Close after the review was
 * saved.
 */
sealed class WriteReviewEvent : EventEntity() {
    class Message(val text: String?) : WriteReviewEvent()
    object Close : WriteReviewEvent()
}
