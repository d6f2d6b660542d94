/*
 * List row holder that sets a ThumbnailViewModel on its data-binding layout.
 */
package app.thumbnail

import android.view.View
import app.databinding.ImageDetailBinding
import sourcepicker.BaseImageViewHolder

class ThumbnailViewHolder(itemView: View) : BaseImageViewHolder<ThumbnailViewModel, ImageDetailBinding>(itemView) {
    override fun bind(viewModel: ThumbnailViewModel, position: Int) {
        viewModel as ThumbnailViewModel
        (binding as ImageDetailBinding?)?.apply {
            this.viewModel = viewModel
            // Applies the new values immediately, so a reused row does not show its previous item
            // for a frame.
            executePendingBindings()
        }
    }

    companion object
}
