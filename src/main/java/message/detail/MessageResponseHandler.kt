/*
 * Handles the first page of messages. On Success it sets the room, the artist name and image, and
 * the next cursor on the view model, then replaces messageItems with a fresh mapping and publishes
 * it. On Loading it takes only the room and the name from any data the result carries. Every call
 * ends by marking the history as loaded.
 */
package message.detail

import app.home.action.ItemsState
import chat.message2.MessageListMapper
import com.calvidor.global.api.model.reponse.message.detail.MessageListResponse
import com.calvidor.global.presentation.message.detail.viewmodel.MessageDetailViewModel
import result.ApiResult

internal class MessageResponseHandler(
    private val viewModel: MessageDetailViewModel
) : (ApiResult<*, *>) -> Unit {
    override fun invoke(response: ApiResult<*, *>) {
        if (response is ApiResult.Success<*>) {
            (response.data as MessageListResponse.Success).let { success ->
                viewModel.apply {
                    lastKeyword = success.roomId
                    itemHolder.name.set(success.artist?.name)
                    keyword = success.paginationCursor?.next
                    selectedId = success.artist?.image
                    messageItems.clear()
                    // previousItem is null because the list is rebuilt from nothing, whereas
                    // appending passes the last held entry.
                    messageItems.addAll(
                        MessageListMapper.toItems(
                            response = success,
                            previousItem = null,
                            itemCalculator = itemCalculator,
                            eventNotifier = viewModel
                        )
                    )
                    requestItems.clear()
                    requestItems.addAll(messageItems)
                    onAction(ItemsState.Success(items = requestItems))
                }
            }
        } else if (response is ApiResult.Loading<*>) {
            // A Loading result may carry no data; then lastKeyword and the name are both set to
            // null, clearing any earlier values.
            val success = response.data as MessageListResponse.Success?
            viewModel.apply {
                lastKeyword = success?.roomId
                itemHolder.name.set(
                    success?.artist?.name
                )
            }
        }

        // This line runs for Success, Loading and any other result alike.
        viewModel.historyLoaded.value = true
    }
}
