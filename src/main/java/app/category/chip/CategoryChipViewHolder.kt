/*
 * Binds a category chip view model into its row's data binding.
 */
package app.category.chip

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.LinearBinding

class CategoryChipViewHolder(itemView: View) : BindingViewHolder<CategoryChipItemViewModel, ViewDataBinding>(itemView) {

    override fun bind(viewModel: CategoryChipItemViewModel, position: Int) {
        (binding as LinearBinding?)?.apply {
            this.viewModel = viewModel
            // Applies the new values right away, so a recycled row does not keep showing the
            // previous chip's data.
            executePendingBindings()
        }
    }
}
