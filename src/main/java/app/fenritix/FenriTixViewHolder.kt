/*
 * Binds a FenriTixItemViewModel into an IconItemBinding row; when binding is null, the update is
 * skipped.
 */
package app.fenritix

import android.view.View
import app.databinding.IconItemBinding
import viewholder.ItemViewHolder

class FenriTixViewHolder(itemView: View) : ItemViewHolder<FenriTixItemViewModel, IconItemBinding>(itemView) {
    override fun bind(viewModel: FenriTixItemViewModel, position: Int) {
        binding?.run {
           setItem(viewModel)
            // Applies the new item at once rather than on the next frame, so a recycled row shows
            // no stale data.
            executePendingBindings()
        }
    }

    companion object
}
