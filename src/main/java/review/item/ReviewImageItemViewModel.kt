/*
 * Holds one review image. position is its index in the review's image list.
 */
package review.item

import event.EventEntity
import app.notify.ValueListener

data class ReviewImageItemViewModel(
  val productId: String,
  val reviewId: String,
  val position: Int,
  val imageUrl: String,
  val eventNotifier: ValueListener
)
