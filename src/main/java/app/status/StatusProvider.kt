/*
 * Exposes a chat message type as a status; the default provider, reachable from Java as a static
 * field, always reports UNKNOWN.
 */
package app.status

import app.chat.ChatMessageType

interface StatusProvider {
    val status: ChatMessageType

    companion object {
        @JvmField
        val DEFAULT: DefaultStatusProvider = DefaultStatusProvider
    }

    object DefaultStatusProvider : StatusProvider {
        @JvmField
        val UNKNOWN_STATUS = ChatMessageType.UNKNOWN
        override val status: ChatMessageType
            get() = UNKNOWN_STATUS
    }
}
