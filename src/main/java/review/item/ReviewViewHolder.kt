/*
 * Binds a review row and its nested image list. Each holder keeps one image adapter and reuses it
 * across binds.
 */
package review.item

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingViewHolder
import app.databinding.ProductReviewBinding

internal class ReviewViewHolder(itemView: View) :
  BindingViewHolder<ReviewItemViewModel, ViewDataBinding>(itemView) {

  private val imageAdapter = ReviewImageFactory()

  override fun bind(viewModel: ReviewItemViewModel, position: Int) {
    (binding as ProductReviewBinding?)?.apply {
      // Rebind the image list only when a different review is bound
      if (product != viewModel) {
        // product is the review last set on this binding. Data-class equality ignores
        // bindingState, so binding an equal review again keeps its image list and its line state.
        reviewList.adapter = imageAdapter
        val imageItems: List<ReviewImageItemViewModel> = viewModel.imageUrls
        imageAdapter.clearItems()
        imageAdapter.addItems(imageItems)
        setProduct(viewModel)
      }
      // Runs on every bind, even when the review has not changed.
      executePendingBindings()
    }
  }
}
