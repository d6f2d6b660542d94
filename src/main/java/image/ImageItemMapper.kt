/*
 * Turns each photo review response into one ImageItem, in the same order. Every item gets the same
 * count and listener.
 */
package image

import app.notify.ValueListener
import com.calvidor.global.api.model.reponse.review.PhotoReviewDetailResponse

/**
 * Maps photo review responses to image items; missing fields become empty strings.
 */
object ImageItemMapper {
    @JvmStatic
    fun map(items: List<PhotoReviewDetailResponse>, totalCount: Int, eventNotifier: ValueListener): List<ImageItem> {
        return items.map {
            // A missing thumbnail falls back to the full image url, and only then to an empty
            // string.
            ImageItem(
                id = it.id ?: "",
                reviewId = it.reviewId ?: "",
                thumbnailUrl = it.thumbnailImage ?: it.imageUrl ?: "",
                imageUrl = it.imageUrl ?: "",
                title = it.text ?: "",
                totalCount = totalCount,
                eventNotifier = eventNotifier
            )
        }
    }
}
