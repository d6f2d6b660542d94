/*
 * Binds an order card item into its card layout and applies the binding at once.
 */
package app.order.item2

import android.view.View
import app.databinding.CardBinding2
import chat.message2.BaseMessageViewHolder

class OrderItemViewHolder(itemView: View) : BaseMessageViewHolder<OrderItemViewModel, CardBinding2>(itemView) {

    override fun bind(viewModel: OrderItemViewModel, position: Int) {
        viewModel as OrderItemViewModel
        (binding as CardBinding2?)?.apply {
            // Skips setItem when the binding already holds an equal item, but still flushes
            // pending changes.
            if (item != viewModel) {
                setItem(viewModel)
            }
            executePendingBindings()
        }
    }

    companion object

}
