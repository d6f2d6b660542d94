/*
 * Binds an AddressListItem to its layout and flushes the binding right away, so the row shows the
 * new item at once.
 */
package app.option.ui

import android.view.View
import app.databinding.ItemViewModelBinding
import adapter.BindingViewHolder

class OptionViewHolder(itemView: View) : BindingViewHolder<Any, ItemViewModelBinding>(itemView) {
    override fun bind(viewModel: Any, position: Int) {
        // Any view model of another type makes this cast throw ClassCastException.
        val itemViewModel = viewModel as AddressListItem
        binding?.run {
            setItemViewModel(itemViewModel)
            executePendingBindings()
        }
    }

    companion object
}
