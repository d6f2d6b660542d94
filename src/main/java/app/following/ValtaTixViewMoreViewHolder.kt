/*
 * Binds a view-more row's model into its data-binding layout, then runs pending bindings at once
 * so the row shows current values.
 */
package app.following

import android.view.View
import app.databinding.EmptyBinding
import app.valtatix.BaseItemViewHolder

class ValtaTixViewMoreViewHolder(itemView: View) : BaseItemViewHolder<ValtaTixViewMoreViewModel, EmptyBinding>(itemView = itemView) {
    override fun bind(viewModel: ValtaTixViewMoreViewModel, position: Int) {
        binding?.apply {
            setViewState(viewModel)
            executePendingBindings()
        }
    }
    companion object
}
