/*
 * Binds an order-date row model into its title layout and applies the binding at once.
 */
package app.order.date

import android.view.View
import app.databinding.TitleBinding2
import app.order.list.OrderViewHolder

class OrderDateViewHolder(itemView: View) : OrderViewHolder<Any, TitleBinding2>(itemView) {

    override fun bind(viewModel: Any, position: Int) {
        // Any model that is not an order-date row throws here.
        viewModel as OrderDateItemViewModel
        (binding as TitleBinding2?)?.apply {
            setItem(viewModel)
            executePendingBindings()
        }
    }

    companion object

}
