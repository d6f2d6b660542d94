/*
 * Holds one order item's display data and also serves as a MessageItem and SenderInfo, so
 * message-list code can use it.
 */
package app.order.item

import app.chat.GlobalAccountType
import app.notify.ValueListener
import chat.message2.MessageItem
import chat.message2.SenderInfo

class OrderItemViewModel(
    override val id: String,
    val requestId: String,
    artistProfile: String,
    @JvmField val imageUrl: String,
    val userType: GlobalAccountType,
    @JvmField val createdAt: String,
    @JvmField val enabled: Boolean,
    @JvmField val offsetX: Float = 0f,
    @JvmField val offsetY: Float = 0f,
    @JvmField val eventNotifier: ValueListener
) : MessageItem, SenderInfo {

    /**
     * The sender getters return constructor values: senderId is requestId, senderName is
     * createdAt, and senderType is userType.
     */
    override val senderId: String
        get() = this.requestId

    override val senderName: String
        get() = this.createdAt

    override val senderType: GlobalAccountType
        get() = this.userType
}
