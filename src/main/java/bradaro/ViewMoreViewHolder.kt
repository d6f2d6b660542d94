/*
 * Binds a BradaRoProductViewMoreItemViewModel into an EmptyBinding. It casts the item, returns
 * when no binding exists, hands the item over as view state, and then executes pending bindings at
 * once.
 */
package bradaro

import android.view.View
import app.databinding.EmptyBinding
import home.section2.BaseSectionViewHolder

@Suppress("unused")
class ViewMoreViewHolder(itemView: View) : BaseSectionViewHolder<Any, EmptyBinding>(itemView) {
    @Suppress("DuplicatedCode")
    override fun bind(viewModel: Any, position: Int) {
        val viewModel = viewModel as BradaRoProductViewMoreItemViewModel
        val binding = binding
        binding ?: return
        binding.setViewState(viewModel)
        binding.executePendingBindings()
    }

    companion object
}
