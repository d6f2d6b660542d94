/*
 * Turns a photo review response into one thumbnail view model per image URL. Every item shares the
 * same count text and the same selection notifier.
 */
package app.review.photo

import app.notify.ValueListener
import com.calvidor.global.api.model.reponse.review.PhotoReviewResponse

object PhotoReviewItemMapper {

    @JvmStatic
    fun toReviewItems(response: PhotoReviewResponse?, eventNotifier: ValueListener): List<PhotoReviewItemViewModel> {
        // Only the last item gets hasMoreReview, and only when count is non-empty. For example,
        // three URLs with count "12" give false, false, true. A null response or a null URL list
        // gives an empty list.
        return response?.imageUrls?.mapIndexed { index, imageUrl ->
            PhotoReviewItemViewModel(
                hasMoreReview = index == response.imageUrls.lastIndex && !response.count.isNullOrEmpty(),
                count = response.count ?: "",
                imageUrl,
                selectEventNotifier = eventNotifier
            )
        }.orEmpty()
    }
}
