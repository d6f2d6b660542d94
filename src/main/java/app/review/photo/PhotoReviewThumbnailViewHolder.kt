package app.review.photo

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingViewHolder
import databinding.LayoutProductPhotoReviewThumbnailBinding

class PhotoReviewThumbnailViewHolder(
    itemView: View
) : BindingViewHolder<PhotoReviewItemViewModel, ViewDataBinding>(itemView) {

    override fun bind(viewModel: PhotoReviewItemViewModel, position: Int) {
        (binding as LayoutProductPhotoReviewThumbnailBinding?)?.apply {
            this.viewModel = viewModel
            executePendingBindings()
        }
    }
}
