/*
 * Adapter for a review's image strip: each item inflates layout_review_image and is bound by a
 * ReviewImageViewHolder built from that view.
 */
package review.item

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingListAdapter
import adapter.BindingViewHolder
import com.calvidor.global.R

class ReviewImageFactory :
  BindingListAdapter<ReviewImageItemViewModel>(R.layout.layout_review_image) {
  override fun createViewHolder(
    view: View
  ): BindingViewHolder<ReviewImageItemViewModel, ViewDataBinding> = ReviewImageViewHolder(view)
}
