/*
 * Callback for a user information request that turns a successful response into a chat room item
 * and places it in the view model. Missing room, artist, name or image values become empty
 * strings, and the room info itself is passed along to the mapper. Failed results, and a null
 * roomInfo, produce no change.
 */
package renravia

import app.chat.roomitem.ChatRoomItemMapper.fromRoomInfo
import com.calvidor.global.api.model.reponse.message.UserInformation
import com.calvidor.global.api.model.websocket.event.receive.room.RoomInfo
import com.calvidor.global.presentation.message.home.viewmodel.RenraViaViewModel
import result.ApiResult

class MessageRoomInfoLambda(private val roomInfo: RoomInfo?, private val viewModel: RenraViaViewModel) :
    (ApiResult<UserInformation, *>) -> Unit {
    override fun invoke(response: ApiResult<UserInformation, *>) {
        if (response is ApiResult.Success) {
            val userInformation = response.value

            roomInfo?.run {
                // The room goes to placeRoomAt with index -1. The view model serves as the item's
                // string provider owner and event notifier.
                viewModel.placeRoomAt(
                    fromRoomInfo(
                        roomId = roomId ?: "",
                        artistId = userInformation.userId ?: "",
                        artistName = userInformation.name ?: "",
                        artistImage = userInformation.image ?: "",
                        roomInfo = this,
                        stringProvider = viewModel.stringProvider,
                        eventNotifier = viewModel
                    ),
                    -1
                )
            }
        }
    }
}
