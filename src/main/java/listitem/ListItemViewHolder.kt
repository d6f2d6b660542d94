/*
 * Row holder that hands its ListItemViewModel to an ImageViewBinding and runs pending bindings at
 * once, so the row shows the new values before it is drawn.
 */
package listitem

import app.address.AddressViewHolder
import android.view.View
import app.databinding.ImageViewBinding

internal class ListItemViewHolder(
    itemView: View
) : AddressViewHolder<ListItemViewModel, ImageViewBinding>(itemView) {
    companion object {}

    override fun bind(viewModel: ListItemViewModel, position: Int) {
        (binding as? ImageViewBinding)?.let {
            it.viewModel = viewModel
            it.executePendingBindings()
        }
    }
}
