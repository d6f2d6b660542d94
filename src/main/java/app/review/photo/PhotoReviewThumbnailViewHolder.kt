/*
 * Binds one PhotoReviewItemViewModel to the thumbnail layout through its generated data binding
 * class.
 */
package app.review.photo

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingViewHolder
import app.databinding.ImageOnlyBinding2 as LayoutProductPhotoReviewThumbnailBinding

class PhotoReviewThumbnailViewHolder(
    itemView: View
) : BindingViewHolder<PhotoReviewItemViewModel, ViewDataBinding>(itemView) {

    override fun bind(viewModel: PhotoReviewItemViewModel, position: Int) {
        (binding as LayoutProductPhotoReviewThumbnailBinding?)?.apply {
            setViewModel(viewModel)
            // Applies the bound values right away rather than waiting for the next frame, so a
            // recycled row does not briefly show the previous item.
            executePendingBindings()
        }
    }
}
