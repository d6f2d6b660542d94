/*
 * Binds a review-history row and fills its nested image list from the review's image URLs, using
 * one ReviewImageFactory per holder.
 */
package app.reviewhistory

import adapter.BindingViewHolder
import android.view.View
import app.databinding.ItemDetailBinding
import review.item.ReviewImageFactory

class ReviewHistoryViewHolder(itemView: View) :
    BindingViewHolder<ReviewHistoryItemViewModel, ItemDetailBinding>(itemView) {
    /**
     * Reused across binds of this holder. It is cleared before each refill, so a recycled row does
     * not keep the previous review's images.
     */
    val adapter = ReviewImageFactory()
    override fun bind(viewModel: ReviewHistoryItemViewModel, position: Int) {
        binding?.apply {
            // Only a different view model resets the images; executePendingBindings() runs on every bind.
            if (this.viewModel != viewModel) {
                setDetailViewModel(viewModel)
                binding?.detailLayout?.reviewList?.adapter = adapter
                adapter.clearItems()
                adapter.addItems(viewModel.item.imageUrls)
            }
            executePendingBindings()
        }
    }
}
