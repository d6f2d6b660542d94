package com.calvidor.global.presentation.message.detail.viewmodel

import app.observe.EntityViewModel
import event.EventEntity
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import message.detail.MessageResponseHandler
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

    val messageItems = ArrayList<MessageItem>()
    val requestItems = ArrayList<MessageItem>()
    val sectionItems = ArrayList<Any>()

    val loadingState = MutableStateFlow(false)
    val historyLoaded = MutableStateFlow(false)

    val itemHolder = MessageInputState()

    /** The layout reads the input box state under this name. */
    val input: MessageInputState get() = itemHolder

    /** The layout's text watcher: the same check as searchTextObserver. */
    val onInputTextChanged: (String) -> Unit get() = searchTextObserver

    /** Set once the socket has authenticated for this room; cleared on a login change. */
    val isRoomLoaded = MutableStateFlow(false)

    /** Image urls picked before the room was ready; sent once it is. */
    val pendingImageUrls = ArrayList<String>()

    /** The artist of this conversation (the channel). */
    val artistId: String get() = channel

    /** Screen actions from the layout go out as state (MessageEventObserver). */
    fun event(entity: EventEntity) = onChange(entity)

    /** List states from the layout go out as actions (MessageInfoObserver). */
    fun setUiState(state: EventEntity) = onAction(state)

    /** The loaded messages, newest first. */
    val messages: List<Any> get() = messageItems

    /**
     * Loads the first page of the conversation with channel (the artist id).
     */
    fun init() {
        useCase.messageList.execute(viewModelScope, channel, null, MessageResponseHandler(this))
    }

    /**
     * A picked image, already uploaded by the picker, is queued; the screen sends the queue once
     * the room and the socket are ready.
     */
    fun uploadFile(url: String) {
        pendingImageUrls.add(url)
    }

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
            itemHolder.sending.setFalse()
        } else {
            itemHolder.sending.setTrue()
        }
    }
}
