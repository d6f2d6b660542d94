/*
 * Sealed EventEntity events from review detail: open photo reviews, the review list, a review
 * image, or a product.
 */
package app.review3

import event.EventEntity

sealed class ReviewDetailState : EventEntity() {

    object OpenPhotoReviewsEvent : ReviewDetailState()

    class OpenReviewList(val productId: String) : ReviewDetailState()

    class ImageItemAction(val productId: String, val reviewId: String) : ReviewDetailState()
    class ProductClick(val productId: String) : ReviewDetailState()
}
