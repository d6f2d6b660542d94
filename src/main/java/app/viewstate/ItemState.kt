/*
 * Event saying whether a chat room item is selected or not.
 */
package app.viewstate

import app.chat.roomitem.ChatRoomItem
import event.EventEntity

sealed class ItemState : EventEntity() {
    class Selected(val viewModel: ChatRoomItem) : ItemState()
    object None : ItemState()
}
