package chat.message

import android.view.View
import app.databinding.PriceSummaryBinding
import chat.message2.BaseMessageViewHolder

class ChatMessageViewHolder(itemView: View) :
    BaseMessageViewHolder<ChatMessage>(
        itemView
    ) {
    override fun bind(viewModel: ChatMessage, position: Int) {
        (binding as PriceSummaryBinding?)?.let { u ->
            if(u.viewModel != viewModel) {
                u.viewModel = viewModel
            }

            u.count = position
            u.j()
        }
    }

    companion object {
    }
}
