/*
 * Binds a ValtaTixProductItemViewModel to an ImageOnlyBinding row.
 */
package app.following.product

import android.view.View
import app.databinding.ImageOnlyBinding3 as ImageOnlyBinding
import app.valtatix.BaseItemViewHolder

internal class ValtaTixProductViewHolder(

    itemView: View

) : BaseItemViewHolder<ValtaTixProductItemViewModel, ImageOnlyBinding>(itemView) {

    override fun bind(viewModel: ValtaTixProductItemViewModel, position: Int) {
        // When binding is null the call does nothing; executePendingBindings pushes the item to
        // the views at once instead of waiting for the next scheduled binding pass.
        binding?.let { viewBinding ->
            viewBinding.setItem(viewModel)
            viewBinding.executePendingBindings()
        }
    }

    companion object {}

}
