/*
 * Holds the message detail use case under the name messageList.
 */
package message.detail

import app.message.detail2.MessageDetailUseCase

class MessageListHolder(
    val messageList: MessageDetailUseCase
)
