/*
 * Binds a notice category item view model into a single-field data binding layout for a recycler
 * row.
 */
package notice.category

import adapter.BindingViewHolder
import android.view.View
import app.databinding.SingleFieldBinding

class NoticeCategoryViewHolder(itemView: View) : BindingViewHolder<NoticeCategoryItemViewModel, SingleFieldBinding>(itemView) {

    /**
     * Executing pending bindings right away makes the row show the new model at once rather than
     * on the next frame.
     */
    override fun bind(viewModel: NoticeCategoryItemViewModel, @Suppress("UNUSED_PARAMETER") position: Int) {
        (binding as SingleFieldBinding?)?.setModel(viewModel)
        (binding as SingleFieldBinding?)?.executePendingBindings()
    }
}
