/*
 * Handles a further page of messages. On Success it stores the next cursor, maps the page after
 * the last held message, appends the result to messageItems and republishes the whole list.
 * Loading and any other result change nothing, and unlike MessageResponseHandler it never sets
 * historyLoaded.
 */
package message.detail

import app.home.action.ItemsState
import chat.message2.MessageItem
import chat.message2.MessageListMapper
import com.calvidor.global.api.model.reponse.message.detail.MessageListResponse
import com.calvidor.global.presentation.message.detail.viewmodel.MessageDetailViewModel
import result.ApiResult

internal class MessageAppendHandler(
    private val viewModel: MessageDetailViewModel
) : (ApiResult<*, *>) -> Unit {
    override fun invoke(response: ApiResult<*, *>) {
        // The data must be a MessageListResponse.Success, otherwise the cast throws.
        if (response is ApiResult.Success<*>) {
            (response.data as MessageListResponse.Success).let { success ->
                viewModel.apply {
                    // A null next cursor is stored as it is, replacing the previous one.
                    keyword = success.paginationCursor?.next
                    // The mapper receives the current last entry as previousItem, so the new page
                    // is mapped relative to it; a last entry that is not a MessageItem makes that
                    // cast throw.
                    messageItems.addAll(
                        MessageListMapper.toItems(
                            response = success,
                            previousItem = messageItems.lastOrNull() as MessageItem?,
                            itemCalculator = itemCalculator,
                            eventNotifier = viewModel
                        )
                    )
                    // requestItems is rebuilt from messageItems and sent as a Success state: an
                    // older page must not scroll the list back to the newest message (Updated does).
                    requestItems.clear()
                    requestItems.addAll(messageItems)
                    onAction(ItemsState.Success(items = requestItems))
                }
            }
        } else if (response is ApiResult.Loading<*>) {
            /* Ignored */
        }
    }
}
