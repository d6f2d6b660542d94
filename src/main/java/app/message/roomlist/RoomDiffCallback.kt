/*
 * Tells the differ that rooms with the same roomId are one row, redrawn only when equals reports a
 * change.
 */
package app.message.roomlist

import androidx.recyclerview.widget.DiffUtil
import app.chat.roomitem.ChatRoomItem

class RoomDiffCallback : DiffUtil.ItemCallback<ChatRoomItem>() {

    override fun areItemsTheSame(oldItem: ChatRoomItem, newItem: ChatRoomItem): Boolean =
        oldItem.roomId == newItem.roomId

    override fun areContentsTheSame(oldItem: ChatRoomItem, newItem: ChatRoomItem): Boolean = oldItem == newItem
}
