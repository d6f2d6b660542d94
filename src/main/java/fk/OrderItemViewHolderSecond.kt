/*
 * Binds a DailyDiscoverTitleViewModel into an ItemTextBinding text row of a section list.
 */
package fk

import home.section2.BaseSectionViewHolder
import android.view.View
import app.productitem.DailyDiscoverTitleViewModel
import app.databinding.ItemTextBinding

class OrderItemViewHolderSecond(itemView: View) : BaseSectionViewHolder<Any, ItemTextBinding>(itemView) {
    override fun bind(item: Any, position: Int) {
        // The cast throws ClassCastException when the section supplies any other item type.
        val viewModel = item as DailyDiscoverTitleViewModel
        val dataBinding = binding as ItemTextBinding?
        if (dataBinding != null) {
            dataBinding.setTextViewModel(viewModel)
            // Pushes the new model into the views now rather than at the next frame.
            dataBinding.executePendingBindings()
        }
    }

    companion object
}
