/*
 * Binds a MessageViewModel into an ItemInfoBinding row, replacing the bound item only when it
 * differs, then flushing the binding at once; a null binding makes bind do nothing.
 */
package app.message

import android.view.View
import app.databinding.ItemInfoBinding
import chat.message2.BaseMessageViewHolder

class MessageViewHolder(itemView:View) : BaseMessageViewHolder<MessageViewModel, ItemInfoBinding>(itemView) {
    companion object {}

    override fun bind(item: MessageViewModel, colorRes: Int) {
        val messageViewModel = item as MessageViewModel
        (binding as ItemInfoBinding?)?.apply {
            if (this.item != messageViewModel) {
                setItem(messageViewModel)
            }
            // colorRes is passed on as the binding's position value.
            setPosition(colorRes)
            executePendingBindings()
        }
    }
}
