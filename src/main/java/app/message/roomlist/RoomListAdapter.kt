package app.message.roomlist

import adapter.AdapterUpdateCallback
import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import com.calvidor.global.R
import app.chat.roomitem.ChatRoomItem
import app.chat.roomitem.ChatRoomViewHolder

class RoomListAdapter : BindingListAdapter<ChatRoomItem>(R.layout.layout_message_list_item) {

    /**
     * Built on first access, read through value. Diffs use RoomDiffCallback and report changes
     * back to this adapter.
     */
    val differAdapter = lazy {
        AsyncListDiffer(
            AdapterUpdateCallback(this), AsyncDifferConfig.Builder(RoomDiffCallback()).run {
                build()
            }
        )
    }

    override fun createViewHolder(view: View): BindingViewHolder<ChatRoomItem, ViewDataBinding> {
        return ChatRoomViewHolder(view)
    }
}
