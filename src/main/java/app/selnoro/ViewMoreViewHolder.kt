/*
 * A view holder that casts its item to ViewMoreItemViewModel and sets it as the view state of an
 * EmptyBinding layout.
 */
package app.selnoro

import android.view.View
import app.databinding.EmptyBinding
import app.home.product2.IdolItemViewHolderBase

class ViewMoreViewHolder(
    itemView: View,
) : IdolItemViewHolderBase<Any, EmptyBinding>(
    itemView = itemView,
){
    companion object {}

    override fun bind(viewModel: Any, position: Int) {
        // Any item other than a ViewMoreItemViewModel makes this cast throw ClassCastException. A
        // null binding skips the update.
        val viewItem = viewModel as ViewMoreItemViewModel
        binding?.let {
            it.setViewState(viewItem)
            it.executePendingBindings()
        }
    }
}
