/*
 * Applies websocket room updates to the activity's room list. A room already in the list is
 * rebuilt from the new info while keeping its stored artist details, and a room not yet in the
 * list triggers an artist profile fetch.
 */
package app.message.roomlist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.calvidor.global.presentation.message.home.view.RenraViaActivity
import renravia.MessageRoomInfoLambda
import app.chat.roomitem.ChatRoomItemMapper
import app.websocket.event.WebSocketEvent

class RoomUpdateHandler(val activity: RenraViaActivity) : (WebSocketEvent) -> Unit {

    override fun invoke(event: WebSocketEvent) {

        // Every other WebSocketEvent type is ignored.
        if (event is WebSocketEvent.RoomUpdateEvent) activity.viewModel.run {
            val roomInfo = event.roomUpdate.room
            val oldIndex = rooms.indexOfFirst { oldRoom -> oldRoom.roomId == roomInfo?.roomId }
            if (oldIndex != -1) {
                val oldItem = rooms[oldIndex]
                roomInfo?.also {
                    // Keeps roomId and artist fields from the stored item and takes the rest from
                    // the update, then replaces the row at the same index.
                    ChatRoomItemMapper.fromRoomInfo(
                        oldItem.roomId,
                        oldItem.artistId,
                        oldItem.artistName,
                        oldItem.artistImage,
                        it,
                        stringProvider,
                        this
                    ).also { newItem ->
                        placeRoomAt(newItem, oldIndex)
                    }
                }
            } else viewModelScope.launch {
                // For a new room the profile is fetched in the view model's scope and handed to
                // MessageRoomInfoLambda with the room info; a null room info sends an empty artist
                // id.
                useCaseGroup.getArtistProfileUseCase.execute(
                roomInfo?.artistId.orEmpty(),
                MessageRoomInfoLambda(roomInfo, this@run)
            ) }
        }
    }
}
