/*
 * Binds a product view model to a recently viewed row.
 */
package home.recent

import android.view.View
import app.databinding.HomeProductListBinding
import app.product.item.ProductItemViewModel

class ProductViewHolder(view: View) : RecentlyViewedViewHolder<ProductItemViewModel, HomeProductListBinding>(view) {
    override fun bind(data: ProductItemViewModel, position: Int) {
        (binding as? HomeProductListBinding)?.apply {
            // If the binding is not a HomeProductListBinding, the row stays unbound;
            // executePendingBindings applies the view model at once instead of on the next frame.
            viewModel = data
            executePendingBindings()
        }
    }

    companion object
}
