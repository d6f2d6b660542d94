/*
 * Binds each ImageItem to the item_photo_review_list row through PhotoViewHolder, which the base
 * adapter gets from createViewHolder.
 */
package base

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.ItemBinding
import com.calvidor.global.R
import image.ImageItem

/**
 * Grid of the photos of a product's photo reviews.
 */
class PhotoReviewListAdapter : BindingListAdapter<ImageItem>(R.layout.item_photo_review_list) {

    /**
     * The unchecked cast only widens the binding type argument from ItemBinding to
     * ViewDataBinding, and generics are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(view: View): BindingViewHolder<ImageItem, ViewDataBinding> =
        PhotoViewHolder(view) as BindingViewHolder<ImageItem, ViewDataBinding>

    class PhotoViewHolder(itemView: View) : BindingViewHolder<ImageItem, ItemBinding>(itemView) {
        override fun bind(viewModel: ImageItem, position: Int) {
            binding?.apply {
                setItem(viewModel)
                // Applies the new item now rather than at the next frame, so a recycled row does
                // not briefly show the previous photo.
                executePendingBindings()
            }
        }
    }
}
