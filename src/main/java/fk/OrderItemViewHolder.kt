/*
 * Binds a ProductItemViewModel into a StateHeaderBinding row of a section list.
 */
package fk

import home.section2.BaseSectionViewHolder
import android.view.View
import app.productitem.ProductItemViewModel
import app.databinding.StateHeaderBinding

class OrderItemViewHolder(itemView: View) : BaseSectionViewHolder<Any, StateHeaderBinding>(itemView) {
    override fun bind(item: Any, position: Int) {
        // Any item of another type makes this cast throw ClassCastException.
        val viewModel = item as ProductItemViewModel
        val dataBinding = binding as StateHeaderBinding?
        if (dataBinding != null) {
            dataBinding.setState(viewModel)
            dataBinding.executePendingBindings()
        }
    }

    companion object
}
