/*
 * Callback for a room list page that appends the mapped rooms to the view model and then reports
 * the whole list state.
 */
package renravia

import app.chat.roomitem.ChatRoomItemMapper.fromMessageRoomResponse
import app.viewstate.ListState
import com.calvidor.global.api.model.reponse.message.home.RenraViaResponse
import com.calvidor.global.presentation.message.home.viewmodel.RenraViaViewModel
import result.ApiResult

class RenraViaLoadLambda(private val viewModel: RenraViaViewModel) :
    (ApiResult<RenraViaResponse.Success, *>) -> Unit {
    override fun invoke(response: ApiResult<RenraViaResponse.Success, *>) {
        if (response is ApiResult.Success) {
            val success = response.value
            // A response without a pagination cursor stores null as the next cursor. Failed
            // responses leave the cursor unchanged.
            val nextCursor = success.paginationCursor?.next

            viewModel.nextCursor = nextCursor

            (success.roomList?.map {
                fromMessageRoomResponse(
                    it,
                    viewModel.stringProvider,
                    viewModel
                )
            } ?: emptyList()).run {
                // Rooms are appended, not replaced, so pages accumulate. A null roomList appends
                // nothing.
                viewModel.rooms.addAll(this)
            }

            val rooms = viewModel.rooms
            // ListState.Empty is dispatched with the full accumulated room list, not just the new
            // page.
            viewModel.onAction(
                ListState.Empty(
                    rooms
                )
            )
        }
    }
}
