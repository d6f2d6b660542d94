/*
 * Binds an ArtistItemViewModel to a data-binding row by setting its item variable and flushing the
 * binding at once.
 */
package ui.artist.viewholder

import android.view.View
import sourcepicker.BaseImageViewHolder
import app.databinding.SingleItemBinding

class ArtistItemViewHolder(
    itemView: View
) : BaseImageViewHolder<ArtistItemViewModel, SingleItemBinding>(itemView) {

    override fun bind(viewModel: ArtistItemViewModel, position: Int) {
        binding?.let {
            it.item = viewModel
            // Applies the new item immediately so a recycled row doesn't show old values.
            it.executePendingBindings()
        }
    }

    companion object {
    }
}
