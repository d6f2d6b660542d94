package app.message

import android.view.View
import app.databinding.ItemInfoBinding
import chat.message2.BaseMessageViewHolder

class MessageViewHolder(itemView:View) : BaseMessageViewHolder(itemView) {
    companion object

    override fun bind(item: Any, colorRes: Int) {
        val messageViewModel = item as MessageViewModel
        (binding as ItemInfoBinding?)?.apply {
            if (viewModel != messageViewModel) {
                viewModel = messageViewModel
            }
            setColorRes(colorRes)
            executePendingBindings()
        }
    }
}
