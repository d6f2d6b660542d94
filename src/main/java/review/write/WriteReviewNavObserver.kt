/*
 * Turns one-time navigation events from the write view model into screen launches. Start opens the
 * review writing screen with the product, order and order item ids, and Open shows a product's
 * detail screen. Any other event type falls through the when block and does nothing.
 */
package review.write

import androidx.lifecycle.Observer
import event.EventEntity
import app.event.Event
import productdetail.ProductDetailEvent
import reviewwrite.ReviewWriteEvent
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.review.write.view.WriteReviewActivity

class WriteReviewNavObserver<T>(private val fragment : ReviewToWriteFragment) : Observer<T> {
    
    override fun onChanged(t: T) {
        (t as Event<*>?)?.getContentIfNotHandled()?.let { content ->
            when (val action = content as EventEntity) {
                is ReviewWriteEvent.Start -> {
                    // Nothing is launched while the fragment has no context.
                    fragment.context?.run {
                        // Passing the fragment's launcher sends the write screen's result back to
                        // the fragment's onActivityResult, which refreshes on success.
                        WriteReviewActivity.start(
                            this,
                            action.productId,
                            action.orderId,
                            action.orderItemId,
                            fragment.activityLauncher
                        )
                    }
                }
                is ProductDetailEvent.Open -> {
                    fragment.context?.let {
                        ProductDetailActivity.start(
                            it,
                            action.productId
                        )
                    }
                }
            }
        }
    }
}
