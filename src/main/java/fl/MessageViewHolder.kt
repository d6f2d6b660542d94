/*
 * Binds a MessageItemViewModel and its list position into a DualIconBinding row; the status model
 * is set only when it differs from the bound one, while the position is written on every bind.
 */
package fl

import android.view.View
import app.databinding.DualIconBinding
import chat.message2.BaseMessageViewHolder

class MessageViewHolder(itemView: View) : BaseMessageViewHolder<MessageItemViewModel, DualIconBinding>(itemView) {
    override fun bind(item: MessageItemViewModel, position: Int) {
        val setItem = fun(messageItemViewModel: MessageItemViewModel) {
            val dataBinding = binding as DualIconBinding?
            if (dataBinding != null) {
                with(dataBinding) {
                    // Only rebind the view model when it actually changed
                    if (status != messageItemViewModel) {
                        setStatus(messageItemViewModel)
                    }
                    // The count always gets the adapter position, for example 3 for the fourth
                    // row, even when the status is unchanged.
                    setCount(position)
                    executePendingBindings()
                }
            }
        }

        setItem(item as MessageItemViewModel)
    }

    companion object
}
