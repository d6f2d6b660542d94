/*
 * Binds the product of a FavoriteProductItemViewModel into a SummaryBinding row; any other
 * ListItem type makes the cast throw.
 */
package app.favorite4

import android.view.View
import app.databinding.SummaryBinding
import app.list.item.BaseViewHolder
import app.list.item.ListItem

class FavoriteProductViewHolder(itemView: View) : BaseViewHolder<ListItem, SummaryBinding>(itemView) {

    override fun bind(viewModel: ListItem, position: Int) {
        val model = viewModel as FavoriteProductItemViewModel

        val summaryBinding = binding as SummaryBinding?
        if (summaryBinding != null) {
            summaryBinding.setViewModel(model.product)
            // Applies the new view model right away rather than on the next frame.
            summaryBinding.executePendingBindings()
        }
    }

    companion object
}
