/*
 * Read-only request card data for chat messages. It implements MessageItem, Titled and SenderInfo
 * by returning constructor values, so these results never change after construction. Fields marked
 * @JvmField are exposed to Java callers as plain public fields without getters, and both discounts
 * default to zero.
 */
package requestitem

import app.chat.GlobalAccountType
import app.notify.ValueListener
import chat.message2.MessageItem
import chat.message2.SenderInfo
import chat.message2.Titled

// Request-specific ViewModel
class RequestItemViewModel(
    override val id: String,
    val requestId: String,
    artistProfile: String,
    val productId: String,
    @JvmField val productThumbnail: String,
    @JvmField val productName: String,
    val userType: GlobalAccountType,
    @JvmField val createdAt: String,
    @JvmField val isPromoted: Boolean,
    @JvmField val discountRate: Float = 0f,
    @JvmField val discountAmount: Float = 0f,

    val eventNotifier: ValueListener
) : MessageItem, Titled, SenderInfo {
    override val senderId: String
        get() = requestId

    override val senderName: String
        get() = createdAt

    override val senderType: GlobalAccountType
        get() = userType

    override val label: String
        get() = productId
}
