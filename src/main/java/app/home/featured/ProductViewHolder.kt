/*
 * Binds a ProductFeaturedItem to its grid cell.
 */
package app.home.featured

import android.view.View
import app.databinding.ContainerBinding
import product.featured.ProductFeaturedItem

class ProductViewHolder(itemView: View) : BaseFeaturedViewHolder<ProductFeaturedItem, ContainerBinding>(itemView) {

    override fun bind(viewModel: ProductFeaturedItem, position: Int) {
        // Nothing is bound without a binding; executePendingBindings applies the model at once
        // instead of on the next frame.
        binding?.let { binding ->
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
        }
    }

    companion object {}
}
