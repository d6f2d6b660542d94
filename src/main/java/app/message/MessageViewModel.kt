/*
 * Holds one product-request message row and maps its fields onto the shared message contracts.
 * Code that reads SenderInfo gets requestId as the sender id, createdAt as the sender name and
 * userType as the sender type, and Titled's label is productId. Three observable flags all start
 * false and are handed out as the primary, secondary and tertiary fields.
 */
package app.message

import androidx.databinding.ObservableBoolean
import app.chat.GlobalAccountType
import app.notify.ValueListener
import chat.message2.MessageItem
import chat.message2.ObservableFields
import chat.message2.SenderInfo
import chat.message2.Titled

class MessageViewModel(
    override val id:String,
    messageId:String,
    val requestId:String,
    val productId:String,
    val productThumbnail:String,
    val productName:String,
    val userType:GlobalAccountType,
    val createdAt:String,
    val horizontalOffset:Float = 0f,
    val verticalOffset:Float = 0f,
    val eventNotifier:ValueListener
):MessageItem,Titled,SenderInfo,ObservableFields {
    private val selected = ObservableBoolean(false)
    private val expanded = ObservableBoolean(false)
    private val visible = ObservableBoolean(false)

    override val senderId get() = requestId
    override val senderName get() = createdAt
    override val senderType get()= userType
    override val label get()=productId
    override val primaryField get() = selected
    /**
     * The order is not declaration order: secondary is visible, and tertiary is expanded.
     */
    override val secondaryField get() = visible
    override val tertiaryField get() = expanded
}
