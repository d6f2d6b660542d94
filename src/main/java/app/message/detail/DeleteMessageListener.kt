/*
 * Click callback that finds the pending request whose senderId equals the bound requestId, removes
 * it from the view model's requestItems, sends it again using the activity's send method for its
 * item type, and scrolls the message list to position 0.
 */
package app.message.detail

import android.view.View
import app.message.MessageViewModel
import fl.MessageItemViewModel
import app.orderitem.OrderItemViewModel
import chat.message.ChatMessage2
import chat.message2.SenderInfo
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity

class DeleteMessageListener(private val activity: MessageDetailActivity, private val requestId: String) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Items that are not SenderInfo never match. With no match, nothing is removed or resent,
        // but the list still scrolls.
        val request = activity.viewModel.requestItems.firstOrNull { (it as? SenderInfo)?.senderId == requestId }
        if (request != null) {
            activity.viewModel.requestItems.remove(request)
        }

        // 재전송
        when (request) {
            is ChatMessage2 -> {
                activity.sendChatMessage(request.text)
            }
            is MessageItemViewModel -> {
                // The image is resent from its stored URL, with no batch index.
                val index: Int? = null
                activity.sendImageMessage(index, request.imageUrl)
            }
            is MessageViewModel -> {
                activity.sendProductLinkMessage()
            }
            is OrderItemViewModel -> {
                activity.sendOrderLinkMessage()
            }
        }
        activity.binding.messageList.scrollToPosition(0)
    }
}
