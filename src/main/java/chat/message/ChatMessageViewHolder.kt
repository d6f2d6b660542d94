/*
 * Binds a ChatMessage2 and its adapter position into a PriceSummaryBinding2.
 */
package chat.message

import android.view.View
import app.databinding.PriceSummaryBinding2
import chat.message2.BaseMessageViewHolder

class ChatMessageViewHolder(itemView: View) :
    BaseMessageViewHolder<ChatMessage2, PriceSummaryBinding2>(
        itemView
    ) {
    /**
     * Skips all work when binding is null; the view model is set only when it has changed, while
     * the count is set on every bind.
     */
    override fun bind(viewModel: ChatMessage2, position: Int) {
        (binding as PriceSummaryBinding2?)?.let { u ->
            if(u.viewModel != viewModel) {
                u.setViewModel(viewModel)
            }

            u.setCount(position)
            u.executePendingBindings()
        }
    }

    companion object {
    }
}
