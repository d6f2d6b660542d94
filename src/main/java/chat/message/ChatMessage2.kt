package chat.message

import androidx.databinding.ObservableBoolean
import app.chat.GlobalAccountType
import app.notify.ValueListener
import chat.message2.MessageItem
import chat.message2.ObservableFields
import chat.message2.SenderInfo

class ChatMessage2 (
    override val id: String,
    messageId: String,
    @JvmField val requestId: String,
    @JvmField val text: String,
    @JvmField val userType: GlobalAccountType,
    @JvmField val createdAt: String,
    @JvmField val progress: Float = 0f,
    @JvmField val uploadProgress: Float = 0f,
    @JvmField val eventNotifier: ValueListener
) :
    MessageItem, SenderInfo,
    ObservableFields {

    /**
     * ObservableBoolean() also starts false, so all three states begin unset.
     */
    @JvmField val sendingState: ObservableBoolean = ObservableBoolean()
    @JvmField val readState: ObservableBoolean = ObservableBoolean(false)
    @JvmField val failedState: ObservableBoolean = ObservableBoolean(false)

    /**
     * Primary, secondary and tertiary map to sending, read and failed, as the list mapper and the
     * socket handler set them (read on ack, failed on a send failure).
     */
    override val primaryField
    get() = sendingState

    override val secondaryField
    get() = readState

    override val tertiaryField
    get() = failedState

    /**
     * The sender name slot returns createdAt.
     */
    override val senderName get() = createdAt

    override val senderType get() = userType

    override val senderId
    get() = requestId
}
