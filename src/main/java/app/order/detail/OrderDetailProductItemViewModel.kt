/*
 * Holds the immutable data for one ordered product row: artist, order and product identifiers,
 * display labels, tracking and review state, attached custom images and a listener for row events.
 * The view holder binds an instance to the row layout and feeds customImages to a nested image
 * list.
 */
package app.order.detail

import androidx.databinding.ObservableBoolean
import app.image.AttachedImageItem
import app.notify.ValueListener

/**
 * ViewModel for detail view holder
 */
internal data class OrderDetailProductItemViewModel(

        val artistId: String,
        val artistName: String,

        val orderId: String,
        val orderItemId: String,

        val orderNumber: String,
        val productId: String,
        val productThumbnail: String,
        val productName: String,
        val productOption: String,
        val shippingStatus: CharSequence,
        val customOption: String,
        val quantity: Int,
        val priceLabel: String,

        val hasTrackingUrl: Boolean,
        val trackingUrl: String,
        val customImageLabel: String,

        val writable: Boolean,
        val reviewId: String,
        val reviewStatus: ReviewStatus,
        val reviewLabel: String,

        /**
         * Attached images
         */
        val customImages: List<AttachedImageItem>,

        val eventNotifier: ValueListener
) {

        /**
         * Set once from reviewLabel, so an empty label gives false and hides it. As a body
         * property it is left out of equals, hashCode and copy's parameters.
         */
        val reviewLabelVisible = ObservableBoolean(reviewLabel.isNotEmpty())
}
