/*
 * List event carrying chat room items, as either a loaded or an empty case.
 */
package app.viewstate

import app.chat.roomitem.ChatRoomItem
import base.Event

sealed class ListState(
) : Event() {
    class Loaded(
        val list: List<ChatRoomItem>
    ) : ListState()

    class Empty(
        val list: List<ChatRoomItem>
    ) : ListState()
}
