/*
 * Adapter that inflates layout_product_photo_review_thumbnail for each row and creates a
 * PhotoReviewThumbnailViewHolder for it.
 */
package app.review.photo

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingListAdapter
import adapter.BindingViewHolder
import com.calvidor.global.R

class PhotoReviewThumbnailViewHolderFactory :
    BindingListAdapter<PhotoReviewItemViewModel>(R.layout.layout_product_photo_review_thumbnail) {

    override fun createViewHolder(
        view: View
    ): BindingViewHolder<PhotoReviewItemViewModel, ViewDataBinding> {
        // No cast is needed here because the holder already declares these exact type arguments.
        return PhotoReviewThumbnailViewHolder(view)
    }
}
