package com.calvidor.global.presentation.message.detail.viewmodel

import app.observe.EntityViewModel
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import kotlinx.coroutines.flow.MutableStateFlow
import message.detail.MessageInputState
import message.detail.MessageListHolder
import chat.message2.ItemSpacing
import chat.message2.MessageItem
import chat.message2.SenderInfo

class MessageDetailViewModel(
    val useCase: MessageListHolder,
    val itemCalculator: ItemSpacing
) : EntityViewModel() {

    var channel: String = ""
    var keyword: String? = null
    var lastKeyword: String? = null

    val messageItems = ArrayList<Any>()
    val requestItems = ArrayList<MessageItem>()
    val sectionItems = ArrayList<Any>()

    val loadingState = MutableStateFlow(false)
    val emptyState = MutableStateFlow(false)

    val itemHolder = MessageInputState()

    var selectedId: String? = null

    /**
     * Only the first sender entry with a matching id is removed. Unknown ids leave the list
     * unchanged.
     */
    fun removeRequest(requestId: String) {
        val sender = requestItems.firstOrNull {
            it is SenderInfo && it.senderId == requestId
        }

        sender?.let {
            requestItems.remove(it)
        }
    }

    /**
     * Sending is disabled for empty or whitespace-only text and enabled for anything else.
     */
    val searchTextObserver: (String) -> Unit = { text ->

        if (text.isBlank()) {
            itemHolder.sendEnabled.setFalse()
        } else {
            itemHolder.sendEnabled.setTrue()
        }
    }
}
