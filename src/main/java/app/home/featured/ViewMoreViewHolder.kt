/*
 * Binds the trailing view-more model, which spans two grid columns, to its cell.
 */
package app.home.featured

import android.view.View
import app.databinding.EmptyBinding
import product.featured.ViewMoreItem

class ViewMoreViewHolder(itemView: View) : BaseFeaturedViewHolder<ViewMoreItem, EmptyBinding>(itemView) {

    override fun bind(viewModel: ViewMoreItem, position: Int) {
        binding?.let { binding ->
            binding.setViewState(viewModel)
            binding.executePendingBindings()
        }
    }

    companion object {}
}
