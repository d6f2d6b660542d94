/*
 * Converts review API responses into list item view models and fills each missing field with a
 * default, so the view models hold no nulls.
 */
package review.item

import app.notify.ValueListener
import app.ui.ext.isTrue
import event.EventEntity
import com.calvidor.global.api.model.reponse.review.ReviewResponse

internal object ReviewItemMapper {
  /**
   * A null list gives an empty list, and the output keeps the input order. Missing strings become
   * "" and a missing rating becomes 0f. Each image URL becomes a ReviewImageItemViewModel that
   * carries the review's product id, review id and index, so the second URL gets position 1.
   * ratingLabel is the rating as Float text: 4.5 gives "4.5", and a missing rating gives "0.0".
   * The same listener goes to the review and to each of its images.
   */
  fun toItemViewModels(
    data: List<ReviewResponse>?,
    eventNotifier: ValueListener
  ): List<ReviewItemViewModel> {
    return data?.let { reviewList ->
      reviewList.map { response ->
        ReviewItemViewModel(
          id = response.id ?: "",
          authorId = response.author?.id ?: "",
          productId = response.product?.productId ?: "",
          authorName = response.author?.name ?: "",
          productName = response.product?.name ?: "",
          productImage = response.product?.imageUrl ?: "",
          authorProfileImageUrl = response.author?.profileImageUrl ?: "",
          createdAt = response.createdAt ?: "",
          imageUrls = response.imageUrls?.mapIndexed { index: Int, url: String ->
            ReviewImageItemViewModel(
              response.product?.productId ?: "",
              response.id ?: "",
              index,
              url,
              eventNotifier
            )
          } ?: emptyList(),
          isTranslated = response.isTranslated.isTrue(),
          modifiedAt = response.modifiedAt ?: "",
          rating = response.rating ?: 0f,
          ratingLabel = (response.rating ?: 0f).toString(),
          text = response.text ?: "",
          eventNotifier = eventNotifier
        )
      }
    } ?: emptyList()
  }
}
