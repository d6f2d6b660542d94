/*
 * Binds a RequestItemViewModel into a CardBinding3 message row.
 */
package requestitem

import android.view.View
import app.databinding.CardBinding3
import chat.message2.BaseMessageViewHolder

class RequestItemViewHolder(itemView: View) : BaseMessageViewHolder<RequestItemViewModel, CardBinding3>(itemView) {
    companion object {}

    override fun bind(
        viewModel: RequestItemViewModel,
        position: Int
    ) {
        binding?.let { binder ->
            // Binding the base ViewModel
            if (binder.item != viewModel) {
                binder.item = viewModel
            }
            binder.executePendingBindings()
        }
    }
}
