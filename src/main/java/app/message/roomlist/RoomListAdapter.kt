/*
 * Shows chat rooms from a list owned by an AsyncListDiffer rather than the base adapter's items.
 * submit computes the diff off the main thread and updates rows through AdapterUpdateCallback, and
 * both the count and binding read the differ's currentList.
 */
package app.message.roomlist

import adapter.AdapterUpdateCallback
import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.global.R
import app.chat.roomitem.ChatRoomItem
import app.chat.roomitem.ChatRoomViewHolder

class RoomListAdapter : BindingListAdapter<ChatRoomItem>(R.layout.layout_message_list_item) {

    /**
     * Built on first use, when the adapter is fully constructed and can be passed as this; every
     * later access shares the same differ.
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

    /**
     * Hands the rooms to the differ; callback runs once the list is committed.
     */
    fun submit(items: List<ChatRoomItem>, callback: (() -> Unit)? = null) {
        // A null callback passes no Runnable to the differ.
        differAdapter.value.submitList(items, callback?.let { Runnable(it) })
    }

    /**
     * Counts the differ's committed list, not the base items, so it lags a submit until that diff
     * finishes.
     */
    override fun getItemCount(): Int = differAdapter.value.currentList.size

    /**
     * Binding from currentList keeps positions consistent with the count; the cast relies on
     * createViewHolder making every holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChatRoomViewHolder).bind(differAdapter.value.currentList[position], position)
    }
}
