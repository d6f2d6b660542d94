/*
 * Holds one review row's display data and the listener its views report to.
 */
package review.item

import androidx.databinding.ObservableInt
import event.EventEntity
import app.notify.ValueListener

data class ReviewItemViewModel(
  val id: String,
  val authorId: String,
  val productId: String,
  val authorName: String,
  val productName: String,
  val productImage: String,
  val authorProfileImageUrl: String,
  val createdAt: String,
  val imageUrls: List<ReviewImageItemViewModel>,
  val isTranslated: Boolean,
  val modifiedAt: String,
  val rating: Float,
  val ratingLabel: String,
  val text: String,
  val maxLine: Int = 5,
  val eventNotifier: ValueListener
) {
  /**
   * It is declared in the body, so bindingState is left out of equals, hashCode and copy. It
   * starts at maxLine, which is 5 unless given, and a copy starts again from maxLine.
   */
  val bindingState = ObservableInt(maxLine)
}
