/*
 * Binds a SelectListItemViewModel into its IconBinding2 row.
 */
package ui.holder

import android.view.View
import app.databinding.IconBinding2
import app.listselect.SelectItemViewHolder

class ItemViewHolder(itemView: View) : SelectItemViewHolder<SelectListItemViewModel, IconBinding2>(itemView) {

    override fun bind(viewModel: SelectListItemViewModel, position: Int) {
        (binding as IconBinding2?)?.let {
            it.setViewModel(viewModel)
            it.executePendingBindings()
        }
    }

    companion object
}
