/*
 * Binds a photo review entry to a nested recycler by loading its photo items into one thumbnail
 * adapter per holder.
 */
package app.review.photos

import android.view.View
import app.databinding.RecyclerBinding2
import app.review.photo.PhotoReviewThumbnailViewHolderFactory
import app.review.ReviewListItem

class ReviewPhotosViewHolder(itemView: View) : ReviewListItem(itemView) {

    private val adapter = PhotoReviewThumbnailViewHolderFactory()

    override fun bind(item: Any?, position: Int) {
        // This cast is unchecked, so any other item type throws ClassCastException.
        val viewModel = item as ProductPhotoReviewItemViewModel
        (binding as RecyclerBinding2?)?.run {
            // If recycler is null, the adapter still gets the items below.
            recycler?.adapter = adapter
            val photoItems = viewModel.items
            // Clearing first keeps a recycled holder from adding the new photos after the previous
            // entry's photos.
            adapter.clearItems()
            adapter.addItems(photoItems)
            executePendingBindings()
        }
    }

    companion object
}
