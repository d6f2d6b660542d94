/*
 * Holds what a product detail screen shows, set at construction, plus three derived flags. Only
 * hasShipping and hasPhotoReviews are observable for bound views.
 */
package product.detail

import androidx.databinding.ObservableBoolean
import app.ended.EndedItem
import app.image.carousel.InfiniteImageItemViewModel
import app.notify.ValueListener
import app.review.photo.PhotoReviewItemViewModel
import review.item.ReviewItemViewModel

class ProductDetail(
    val productId: String,
    val productName: String,
    val thumbImageUrl: String,
    val contentsUrl: String,
    val shippingUrl: String,
    val productImageUrls: List<InfiniteImageItemViewModel>,
    val isGiftable: Boolean,
    val buttonLabel: String,
    val shippingDescription: CharSequence,
    val nationDescription: CharSequence,
    val calendarDescription: CharSequence,
    val stockDescription: CharSequence,
    val priceSale: String,
    val priceDiscountRate: Double,
    val priceOrigin: String,
    val saleRate: String,
    val isSoldOut: Boolean,
    val isOnSale: Boolean,
    val artistId: String,
    val artistName: String,
    val artistProfileImage: String,
    val isArtistVerified: Boolean,
    val reviewCountString: String,
    val photoReviews: List<PhotoReviewItemViewModel>,
    val reviewAverage: Float,
    val reviewAverageLabel: String,
    val reviews: List<ReviewItemViewModel>,
    val featureds:List<EndedItem>,
    hasShipping: Boolean,
    val eventNotifier: ValueListener) {
    /**
     * Wraps the hasShipping constructor argument in an ObservableBoolean under the same name.
     */
    val hasShipping: ObservableBoolean = ObservableBoolean(hasShipping)
    /**
     * True only when both descriptions are non-empty; for example, shipping "x" with nation ""
     * gives false. It is computed once and is not observable.
     */
    val hasDescription = !shippingDescription.isNullOrEmpty() && !nationDescription.isNullOrEmpty()
    /**
     * Starts true when at least one photo review was passed in.
     */
    val hasPhotoReviews = ObservableBoolean(photoReviews.size > 0)
}
