/*
 * Binds a BradaRoProductViewModel into a LinearBinding2 row: it casts the item, returns when no
 * binding exists, reassigns the view model only when it differs, and then flushes pending
 * bindings.
 */
package bradaro

import android.view.View
import app.databinding.LinearBinding2
import home.section2.BaseSectionViewHolder

class BradaRoProductViewHolder(itemView: View) : BaseSectionViewHolder<Any, LinearBinding2>(itemView) {
    @Suppress("DuplicatedCode")
    override fun bind(viewModel: Any, position: Int) {
        val viewModel = viewModel as BradaRoProductViewModel
        val binding = binding as LinearBinding2?
        binding ?: return
        // The view model is set only when it changes, which skips a rebind when the same item is
        // bound again.
        if (binding.viewModel != viewModel) {
            binding.viewModel = viewModel
        }
        binding.executePendingBindings()
    }

    companion object {}
}
