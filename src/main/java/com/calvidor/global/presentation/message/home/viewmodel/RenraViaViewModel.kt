package com.calvidor.global.presentation.message.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.calvidor.global.api.model.reponse.message.home.RenraViaResponse
import com.calvidor.global.common.manager.UserSession
import event.EventEntity
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import app.observe.EntityViewModel
import result.ApiResult
import app.chat.roomitem.ChatRoomItem
import app.chat.roomitem.ChatRoomItemMapper
import renravia.RenraViaFlags
import renravia.RenraViaUseCases
import app.message.roomlist.LinkTitleResolver
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState
import app.viewstate.ItemState
import app.viewstate.ListState

class RenraViaViewModel(
    val useCaseGroup: RenraViaUseCases,
    val stringProvider: LinkTitleResolver,
) : EntityViewModel() {
    @JvmField val loadingIndicator = LoadingIndicatorController(false, this).apply {
        pending = false
    }
    @JvmField val progress = RenraViaFlags()
    val rooms = ArrayList<ChatRoomItem>()
    var nextCursor: String? = null

    init {
        syncLoggedInState()
    }

    override fun onModelChanged(entity: EventEntity) {
        when (entity) {
            is ItemState.Selected -> {
                // Clear the unread badge of the selected room
                val item = entity.viewModel
                item.hasUnread.set(false)
                item.unreadCountText.set(0.toString())
            }

            is ReviewSectionState.SectionState.SectionLoading -> {
                loadRooms()
                return
            }

            else -> return
        }
    }

    fun syncLoggedInState() {
        val progress = progress
        progress.isLoggedIn.set(
            UserSession.getInstance().loadUserId() != null
        )
    }

    /**
     * Does nothing when no user id is stored. Otherwise the list is cleared before the request, so
     * it stays empty until a successful response, and a failed response leaves it empty.
     */
    fun loadRooms() {
        if (UserSession.getInstance().loadUserId() == null) return
        progress.loading.setTrue()
        rooms.clear()
        useCaseGroup.getRenraViaUseCase.execute(viewModelScope, null) {
            progress.loading.setFalse()
            loadingIndicator.handleResponse(it)
            // A failed response stops here, after the loading flag is cleared and the indicator has
            // handled the response.
            if (it !is ApiResult.Success<*>) return@execute
            with((it.data as RenraViaResponse.Success)) {
                // nextCursor becomes null when the response carries no pagination cursor.
                nextCursor = paginationCursor?.next
                // A null room list adds nothing, so an empty list is reported.
                rooms += roomList?.map {
                    ChatRoomItemMapper.fromMessageRoomResponse(it, stringProvider, this@RenraViaViewModel)
                } ?: emptyList()
                onAction(ListState.Empty(rooms))
            }
        }
    }

    // Moves the room to the top of the list, or inserts it there when it is new (idx == -1)
    fun placeRoomAt(item: ChatRoomItem, idx: Int) {
        // The room is removed before it is reinserted so it never appears twice. idx must be a
        // valid index into rooms or -1, or removeAt throws.
        if (idx != -1) {
            rooms.removeAt(idx)
            rooms.add(0, item)
        } else {
            rooms.add(0, item)
        }
        // Placing a room hides a visible progress indicator.
        with(loadingIndicator.progressVisible) {
            if (get()) {
                set(false)
            }
        }
        onAction(ListState.Loaded(rooms))
    }
}
