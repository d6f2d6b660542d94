/*
 * Models one order card shown in a message list, carrying the order's ids, product details,
 * account type, time, highlight flag and margins, and exposing them through the message, label and
 * sender interfaces.
 */
package app.order.item2

import app.chat.GlobalAccountType
import app.notify.ValueListener
import chat.message2.Labeled
import chat.message2.MessageItem
import chat.message2.SenderInfo

class OrderItemViewModel(
    override val id: String,
    val requestId: String,
    // Required by callers but not kept by this model
    artistProfile: String,
    val orderId: String,
    val productThumbnail: String,
    val productName: String,
    val orderNumber: String,
    val userType: GlobalAccountType,
    val createdAt: String,
    val highlighted: Boolean,
    val startMargin: Float = 0f,
    val endMargin: Float = 0f,
    val eventNotifier: ValueListener
) : MessageItem, Labeled, SenderInfo {

    override val label: String
        get() = orderId
    /**
     * The sender name reports the creation time, not a person's name.
     */
    override val senderName: String
        get() = createdAt
    override val senderId: String
        get() = requestId
    override val senderType: GlobalAccountType
        get() = userType

}
