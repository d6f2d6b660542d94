/*
 * Shows a review summary in the review layout and applies the bindings at once.
 */
package app.reviewsummary

import android.view.View
import app.databinding.ReviewItemBinding
import app.review.ReviewListItem

class ProductReviewSummaryViewHolder(itemView: View) : ReviewListItem(itemView) {
  override fun bind(model: Any?, position: Int) {
    // Any other model type, null included, throws here.
    val viewModel = (model as ProductReviewSummaryItemViewModel)
    val binding = (binding as ReviewItemBinding?)

    binding?.apply {
      setReview(viewModel)
      executePendingBindings()
    }
  }

  companion object {}
}
