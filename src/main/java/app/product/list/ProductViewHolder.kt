/*
 * Binds a ProductListItemViewModel to a SummaryBinding row and applies the bindings immediately;
 * while binding is null it does nothing.
 */
package app.product.list

import adapter.BindingViewHolder
import android.view.View
import app.databinding.SummaryBinding

class ProductViewHolder(

    itemView: View

) : BindingViewHolder<ProductListItemViewModel, SummaryBinding>(itemView) {

    override fun bind(viewModel: ProductListItemViewModel, position: Int) {
        binding?.let { listBinding ->
            listBinding.viewModel = viewModel
            listBinding.executePendingBindings()
        }
    }

}
