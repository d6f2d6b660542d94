package chat.message2

import app.chat.GlobalAccountType

/**
 * 발신자 정보
 */
interface SenderInfo {
    /**
     * The mapper reads senderType to compare a page's first message with the item before it.
     */
    val senderName: String

    /**
     * 발신자 타입 (USER, ARTIST)
     */
    val senderType: GlobalAccountType

    /**
     * 발신자 ID
     */
    val senderId: String
}
