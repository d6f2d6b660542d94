package image

import app.notify.ValueListener

/**
 * One photo of a product's photo reviews. totalCount is the number of photos the server reports
 * for the product, so every item of a list carries the same value.
 */
data class ImageItem(
    @JvmField val id: String,
    val reviewId: String,
    val thumbnailUrl: String,
    @JvmField val imageUrl: String,
    val title: String,
    val totalCount: Int,
    @JvmField val eventNotifier: ValueListener
)
