/*
 * Binds a chat room item into its row by casting the binding to InfoRowBinding2 and flushing the
 * bindings at once, and does nothing when the binding is null.
 */
package app.chat.roomitem

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.InfoRowBinding2

class ChatRoomViewHolder(itemView: View): BindingViewHolder<ChatRoomItem, ViewDataBinding>(itemView) {
    override fun bind(viewModel: ChatRoomItem, position: Int) {
        (binding as InfoRowBinding2?)?.let {
            it.setModel(viewModel)
            it.executePendingBindings()
        }
    }
}
