/*
 * Shows photo review item models in layout_photo_review_detail. Each row gets a
 * PhotoReviewDetailViewHolder, which is bound to the item at its position along with that
 * position.
 */
package app.photoreview.detail

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingListAdapter
import adapter.BindingViewHolder
import com.calvidor.global.R

class PhotoReviewDetailAdapter :
    BindingListAdapter<PhotoReviewItemModel>(R.layout.layout_photo_review_detail) {
    override fun createViewHolder(view: View): BindingViewHolder<PhotoReviewItemModel, ViewDataBinding> {
        return PhotoReviewDetailViewHolder(view) as BindingViewHolder<PhotoReviewItemModel, ViewDataBinding>
    }

    override fun bindItem(
        viewHolder: BindingViewHolder<PhotoReviewItemModel, ViewDataBinding>,
        position: Int
    ) {
        // The position must lie between 0 and items.size - 1. getItemCount reports items.size, so
        // the adapter asks only for those rows.
        val item = items[position]
        viewHolder.bind(viewModel = item, position = position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
