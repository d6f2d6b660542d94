/*
 * Implementations expose the MessageContentType they handle through type.
 */
package app.provider

import app.chat.MessageContentType

interface Provider {
    val type: MessageContentType
}
