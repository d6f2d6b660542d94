/*
 * Holds one order message's data for the chat list. It exposes selected fields through the message
 * interfaces it implements, and keeps three observable flags that the layout can watch.
 */
package app.orderitem

import androidx.databinding.ObservableBoolean
import app.chat.GlobalAccountType
import app.notify.ValueListener
import chat.message2.Labeled
import chat.message2.MessageItem
import chat.message2.ObservableFields
import chat.message2.SenderInfo

// messageId and orderItemId are required but not kept.
class OrderItemViewModel(override val id: String,
                         messageId: String,
                         val requestId: String,
                         val orderId: String,
                         orderItemId: String,
                         val productThumbnail: String,
                         val productName: String,
                         val orderNumber: String,
                         val userType: GlobalAccountType,
                         val createdAt: String,
                         val priceWeight: Float = 0f,
                         val ratio: Float = 0f,
                         val eventNotifier: ValueListener) : MessageItem, Labeled, SenderInfo, ObservableFields {
  /**
   * The label is the order id, so items for the same order share a label.
   */
  override val label: String get() = orderId
  /**
   * The sender name getter returns the creation time, not a name.
   */
  override val senderName: String get() = createdAt
  override val senderType: GlobalAccountType get() = userType
  /**
   * The sender id is the request id.
   */
  override val senderId: String get() = requestId
  /**
   * Each item gets its own three flags, and all start as false. Changing one item's flag does not
   * affect any other item.
   */
  override val primaryField = ObservableBoolean(false)
  override val secondaryField = ObservableBoolean(false)
  override val tertiaryField = ObservableBoolean(false)
}
