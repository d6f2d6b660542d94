/*
 * Event subtypes giving a list's state: empty, or a list of message items.
 */
package app.home.action

import base.Event
import chat.message2.MessageItem

sealed class ItemsState : Event() {

    object Empty : ItemsState()

    class Updated(val items: List<MessageItem>) : ItemsState()

    class Success(val items: List<MessageItem>) : ItemsState()
}
