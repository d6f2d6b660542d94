/*
 * Turns review-history click events into screen launches. A product click opens the product detail
 * screen for its product id, and an image item opens the review detail screen with its product and
 * review ids. Events of any other type are ignored.
 */
package app.reviewhistory.view

import androidx.lifecycle.Observer
import event.EventEntity
import app.event.Event
import app.review3.ReviewDetailState
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.review.detail.view.ReviewDetailActivity

class ProductOrReviewObserver(
    private val fragment: ReviewHistoryFragment
) : Observer<Event<EventEntity>?> {

    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    override fun onChanged(event: Event<EventEntity>?) {
        // Only content returned by getContentIfNotHandled is acted on, and a null event or null
        // content does nothing.
        event?.getContentIfNotHandled()?.let {
            with (fragment) {
                when (it) {
                    is ReviewDetailState.ProductClick -> {
                        val id = it.productId
                        // No screen is started while the fragment has no context.
                        context?.let { context ->
                            ProductDetailActivity.start(context, id)
                        }
                    }
                    is ReviewDetailState.ImageItemAction -> {
                        val productId = it.productId
                        val reviewId = it.reviewId
                        context?.let { context->
                            ReviewDetailActivity.start(context, productId, reviewId)
                        }
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
        }
    }
}
