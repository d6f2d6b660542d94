/*
 * Binds the camera tile's source to its single-item row; the binding's item variable is an
 * ArtistItemViewModel, so the source is cast to it, and pending bindings run at once.
 */
package camera

import android.view.View
import app.databinding.SingleItemBinding
import sourcepicker.BaseImageViewHolder
import sourcepicker.ImageSource
import ui.artist.viewholder.ArtistItemViewModel

/**
 * The camera tile at the head of the picker grid.
 */
class CameraViewHolder(itemView: View) : BaseImageViewHolder<ImageSource, SingleItemBinding>(itemView) {
    override fun bind(viewModel: ImageSource, position: Int) {
        binding?.apply {
            setItem(viewModel as ArtistItemViewModel)
            executePendingBindings()
        }
    }
}
