/*
 * Puts a PhotoReviewItemModel into the row's data binding.
 */
package app.photoreview.detail

import android.view.View
import adapter.BindingViewHolder
import app.databinding.SingleValueBinding

class PhotoReviewDetailViewHolder constructor(itemView: View) :
    BindingViewHolder<PhotoReviewItemModel, SingleValueBinding>(itemView) {
    override fun bind(viewModel: PhotoReviewItemModel, position: Int) {
        // The local copy allows the nullable binding to be smart-cast. With no binding, nothing is
        // bound.
        val binding = binding
        if (binding != null) {
            binding.viewModel = viewModel
            // Applies the binding at once instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
