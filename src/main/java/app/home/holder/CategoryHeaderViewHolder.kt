/*
 * Binds the header row, which has no view model to set.
 */
package app.home.holder

import android.view.View
import app.databinding.EmptyBinding2

class CategoryHeaderViewHolder(
    itemView: View
) : CategoryItemViewHolderBase<CategoryHeader, EmptyBinding2>(itemView) {

    override fun bind(viewModel: CategoryHeader, position: Int) {
        // A null binding skips the bind; otherwise only pending bindings are flushed.
        val b = binding ?: return
        b.executePendingBindings()
    }
}
