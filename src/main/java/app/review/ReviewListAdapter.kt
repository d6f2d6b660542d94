/*
 * Creates and binds the holders for a sorted review list whose rows are ViewTypeItem entries. Each
 * view type integer is mapped to a layout and a holder.
 */
package app.review

import android.view.ViewGroup
import adapter.SortedAdapter
import androidx.recyclerview.widget.RecyclerView
import app.review.photos.ReviewPhotosViewHolder
import app.ui.ext.inflateLayout
import com.calvidor.global.R
import review.item.ReviewViewHolder
import adapter.ViewTypeItem
import reviewitem.ReviewViewType
import app.reviewsummary.ProductReviewSummaryViewHolder
import productreviewitem.ProductReviewItemViewModel

class ReviewListAdapter : SortedAdapter<ViewTypeItem<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is read as an ordinal of ReviewViewType, so an integer outside 0 until
        // ReviewViewType.values().size throws ArrayIndexOutOfBoundsException.
        val viewHolderType = ReviewViewType.values()[viewType]

        return when (viewHolderType) {
            // The when covers every ReviewViewType constant, so it needs no else branch.
            ReviewViewType.REVIEW -> ReviewViewHolder(parent.inflateLayout(R.layout.layout_review))
            ReviewViewType.SUMMARY -> ProductReviewSummaryViewHolder(parent.inflateLayout(R.layout.layout_product_detail_review_summary))
            ReviewViewType.PHOTO -> ReviewPhotosViewHolder(parent.inflateLayout(R.layout.layout_photo_review))
        }
    }

    /** Review rows carry their review in a ProductReviewItemViewModel; the review holder binds that review. */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Any other pairing of holder and item falls back to the SortedAdapter binding.
        if (holder is ReviewViewHolder && item is ProductReviewItemViewModel) holder.bind(item.review, position)
        else super.onBindViewHolder(holder, position)
    }
}
