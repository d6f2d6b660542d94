/*
 * Puts an OrderItemViewModel into the binding's bannerModel variable and runs pending bindings at
 * once, so the view updates within this bind call.
 */
package app.order.item

import android.view.View
import app.databinding.ThreeImageBinding
import chat.message2.BaseMessageViewHolder

class OrderItemViewHolder(itemView: View) : BaseMessageViewHolder<OrderItemViewModel, ThreeImageBinding>(itemView) {

    override fun bind(viewModel: OrderItemViewModel, position: Int) {
        binding?.apply {
            // The != check assigns the variable only when the model differs, so binding an equal
            // model does not reassign it.
            if (this.bannerModel != viewModel) {
                this.bannerModel = viewModel
            }
            executePendingBindings()
        }
    }

    companion object {
    }
}
