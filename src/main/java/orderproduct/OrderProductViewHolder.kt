/*
 * Binds an OrderProductItemViewModel into a ProductInfoBinding2 row and flushes the binding
 * immediately; a null binding leaves the row untouched.
 */
package orderproduct

import android.view.View
import app.databinding.ProductInfoBinding2
import app.order.list.OrderViewHolder

class OrderProductViewHolder(
    itemView: View
) : OrderViewHolder<OrderProductItemViewModel, ProductInfoBinding2>(itemView) {
    companion object {}

    override fun bind(
        viewModel: OrderProductItemViewModel,
        position: Int
    ) {
        binding?.let { binder ->
            binder.viewModel = viewModel
            binder.executePendingBindings()
        }
    }
}
