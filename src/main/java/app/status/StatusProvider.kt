package app.status

import app.chat.ChatMessageType

interface StatusProvider {
    fun getStatus(): ChatMessageType

    companion object {
        @JvmField
        val DEFAULT: DefaultStatusProvider = DefaultStatusProvider
    }

    /**
     * Always reports UNKNOWN.
     */
    object DefaultStatusProvider : StatusProvider {
        @JvmField
        val UNKNOWN_STATUS = ChatMessageType.UNKNOWN
        override fun getStatus(): ChatMessageType {
            return UNKNOWN_STATUS
        }
    }
}
