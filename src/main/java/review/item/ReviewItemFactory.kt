/*
 * Adapter for the review list: each item inflates layout_review and gets a ReviewViewHolder, which
 * also fills that review's images.
 */
package review.item

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingListAdapter
import adapter.BindingViewHolder
import com.calvidor.global.R

internal class ReviewItemFactory :
  BindingListAdapter<ReviewItemViewModel>(R.layout.layout_review) {
  override fun createViewHolder(
    view: View
  ): BindingViewHolder<ReviewItemViewModel, ViewDataBinding> = ReviewViewHolder(view)
}
