/*
 * Suspends while collecting the view model's historyLoaded and isRoomLoaded flows, combined with
 * AND so that work runs only when both are true. combine emits whenever either flow emits, so this
 * block can run more than once. On each true value, queued image URLs are sent as messages after
 * the product and order link messages. The first entry of viewModel.messages is then acknowledged.
 */
package app.message.detail

import chat.message2.MessageItem
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity
import kotlinx.coroutines.flow.combine

suspend fun MessageDetailActivity.collectInitObserver() {
    with(MessageDetailActivity.Companion) {
        viewModel.run {
            historyLoaded
                .combine(isRoomLoaded) { channelInitFlow, initSocketFlow ->
                    channelInitFlow && initSocketFlow
                }
                .collect { bool ->
                    if(bool) {
                        // Link messages go out only when images are queued, so an empty queue
                        // sends nothing here. The index passed with each URL is its position in
                        // the queue.
                        if(viewModel.pendingImageUrls.isNotEmpty()) {
                            sendProductLinkMessage()
                            sendOrderLinkMessage()
                            viewModel.pendingImageUrls.mapIndexed { index, s ->
                                sendImageMessage(index, s)
                            }
                            // Clearing after sending stops a later true emission from sending the
                            // same images again.
                            viewModel.pendingImageUrls.clear()
                        }
                    }

                    // The cast to MessageItem? throws if the first message is of another type. An
                    // empty list skips the ack.
                    if(bool) {
                        (viewModel.messages.firstOrNull() as MessageItem?)?.id?.let {
                            sendAck(it)
                        }
                    }
                }
        }
    }
}
