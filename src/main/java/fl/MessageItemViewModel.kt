/*
 * Holds one chat message's fields and exposes them through MessageItem, SenderInfo and
 * ObservableFields; the sender getters read straight from constructor values, so they cannot
 * change after creation.
 */
package fl

import androidx.databinding.ObservableBoolean
import app.notify.ValueListener
import app.chat.GlobalAccountType
import chat.message2.MessageItem
import chat.message2.ObservableFields
import chat.message2.SenderInfo

class MessageItemViewModel(
    override val id: String,
    messageId: String,
    val requestId: String,
    val imageUrl: String,
    val userType: GlobalAccountType,
    val createdAt: String,
    val offsetX: Float = 0f,
    val offsetY: Float = 0f,
    val eventNotifier: ValueListener
) : MessageItem, SenderInfo, ObservableFields {

    /**
     * The three flags start false and are ObservableBoolean, so bound views refresh when they
     * flip.
     */
    override val primaryField = ObservableBoolean(false)

    override val secondaryField = ObservableBoolean(false)

    override val tertiaryField = ObservableBoolean(false)

    override val senderName get() = createdAt

    override val senderType get() = userType

    override val senderId get() = requestId
}
