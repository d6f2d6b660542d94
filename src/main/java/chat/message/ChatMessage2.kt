package chat.message

import androidx.databinding.ObservableBoolean
import app.chat.GlobalAccountType
import app.notify.ValueListener
import chat.message2.MessageItem
import chat.message2.ObservableFields
import chat.message2.SenderInfo

class ChatMessage (
    private val id: String,
    messageId: String,
    private val requestId: String,
    private val text: String,
    override val userType: GlobalAccountType,
    private val createdAt: String,
    private val progress: Float = 0f,
    private val uploadProgress: Float = 0f,
    private val eventNotifier: ValueListener
) :
    MessageItem, SenderInfo,
    ObservableFields {

    /**
     * ObservableBoolean() also starts false, so all three states begin unset.
     */
    private val sendingState: ObservableBoolean = ObservableBoolean()
    private val readState: ObservableBoolean = ObservableBoolean(false)
    private val failedState: ObservableBoolean = ObservableBoolean(false)

    /**
     * Primary, secondary and tertiary map to sending, failed and read, which is not their
     * declaration order.
     */
    override fun getPrimaryField()
    = sendingState

    override fun getSecondaryField()
    = failedState

    override fun getTertiaryField()
    = readState

    /**
     * The sender name slot returns createdAt.
     */
    override fun getSenderName() = createdAt

    override fun getId()
    = id

    override fun getRequestId()
    = requestId
}
