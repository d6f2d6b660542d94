/*
 * Turns review navigation events into activity launches from the product review list. An image
 * action opens one review's detail, and a photo reviews event opens the photo review list.
 */
package app.review

import android.content.Intent
import androidx.lifecycle.Observer
import app.event.Event
import app.review3.ReviewDetailState
import com.calvidor.global.presentation.review.detail.view.ReviewDetailActivity
import com.calvidor.global.presentation.review.photo.list.view.PhotoReviewListActivity
import com.calvidor.global.presentation.review.product.list.view.ProductReviewListActivity

class ReviewListNavigationObserver<T>(
        private val activity: ProductReviewListActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        (t as Event<*>?)?.getContentIfNotHandled()?.let { value ->
            when (value) {
                is ReviewDetailState.ImageItemAction -> {
                    val intent = Intent(activity, ReviewDetailActivity::class.java)
                    // Both ids come from the event itself and are passed under the "productId" and
                    // "reviewId" keys.
                    intent.putExtra("productId", value.productId)
                    intent.putExtra("reviewId", value.reviewId)
                    activity.startActivity(intent)
                }
                is ReviewDetailState.OpenPhotoReviewsEvent -> {
                    val intent = Intent(activity, PhotoReviewListActivity::class.java)
                    // The product id is read back from the list screen's own launching intent; if
                    // that extra is absent, an empty string is sent.
                    intent.putExtra("productId", activity.intent.extras?.getString("productId") ?: "")
                    activity.startActivity(intent)
                }
            }
        }
    }

}
