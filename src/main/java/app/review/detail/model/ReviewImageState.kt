package app.review.detail.model

import app.image.carousel.InfiniteImageItemViewModel
import event.EventEntity

/**
 * The images of the shown review, for the image pager and its page indicator.
 */
sealed class ReviewImageState : EventEntity() {
    class Images(val images: List<InfiniteImageItemViewModel>) : ReviewImageState()
}
