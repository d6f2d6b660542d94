/*
 * Holds one translated chat message, maps its fields onto the sender interface and exposes
 * observable state for showing the original text.
 */
package app.translation

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.chat.GlobalAccountType
import chat.message2.MessageItem
import chat.message2.SenderInfo

class TranslationViewModel(
    override val id: String,
    val requestId: String,
    val artistProfile: String,
    val isTranslated: Boolean,
    val originalText: String,
    val translationText: String,
    val userType: GlobalAccountType,
    val createdAt: String,
    val isVerified: Boolean,
    val paddingStart: Float = 0f,
    val paddingEnd: Float = 0f
) : MessageItem, SenderInfo {

    /**
     * The sender name returns the creation-time string, not a person's name.
     */
    override val senderName: String
        get() = createdAt

    override val senderType: GlobalAccountType
        get() = userType

    /**
     * The sender id reuses the request id.
     */
    override val senderId: String
        get() = requestId

    /**
     * Starts true for an untranslated message, so the original text shows by default.
     */
    val showOriginalFlag = ObservableBoolean(!isTranslated)
    /**
     * The label starts as fixed English text.
     */
    val showOriginalLabel = ObservableField("Show Original")
}
