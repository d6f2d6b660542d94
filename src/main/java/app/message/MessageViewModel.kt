package app.message

import androidx.databinding.ObservableBoolean
import app.chat.GlobalAccountType
import app.notify.ValueListener
import chat.message2.MessageItem
import chat.message2.ObservableFields
import chat.message2.SenderInfo
import chat.message2.Titled

class MessageViewModel(
    private val id:String,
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

    override fun getId() = id
    override fun getSenderId() = requestId
    override fun getSenderName() = createdAt
    override fun getSenderType()= userType
    override fun getLabel()=productId
    override fun getPrimaryField() = selected
    override fun getSecondaryField() = visible
    override fun getTertiaryField() = expanded
}
