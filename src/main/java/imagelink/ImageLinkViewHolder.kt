/*
 * Binds an ImageLinkItem into a OneViewModelBinding row.
 */
package imagelink

import adapter.BindingViewHolder
import android.view.View
import app.databinding.OneViewModelBinding

class ImageLinkViewHolder(
    itemView: View
) : BindingViewHolder<ImageLinkItem, OneViewModelBinding>(itemView) {

    override fun bind(viewModel: ImageLinkItem, position: Int) {
        // With a null binding nothing is set, so the row keeps whatever it showed before.
        binding?.let { binder ->
            binder.viewModel = viewModel
            // Flushes the binding now, so the row shows this item before it is drawn rather than
            // on a later frame.
            binder.executePendingBindings()
        }
    }
}
