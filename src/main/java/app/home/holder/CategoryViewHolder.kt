/*
 * Binds a CategoryItem2 row by giving it to the layout binding as its view model.
 */
package app.home.holder

import android.view.View
import app.databinding.ImageOnlyBinding4

class CategoryViewHolder(
    itemView: View
) : CategoryItemViewHolderBase<CategoryItem2, ImageOnlyBinding4>(itemView) {

    override fun bind(viewModel: CategoryItem2, position: Int) {
        // With no binding there is nothing to bind. executePendingBindings applies the new model
        // at once, so a recycled row does not show stale data.
        val b = binding ?: return
        b.setViewModel(viewModel)
        b.executePendingBindings()
    }
}
