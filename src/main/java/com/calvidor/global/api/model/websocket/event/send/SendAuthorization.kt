/*
 * Authorization event carrying a token; type defaults to AUTH and userType to GLOBAL_USER, and
 * status reports whatever type holds.
 */
package com.calvidor.global.api.model.websocket.event.send

import app.chat.ChatMessageType
import app.chat.GlobalAccountType
import app.status.StatusProvider
import com.squareup.moshi.JsonClass

/**
 * Send메시지
 *
 * [type] MessageType 타입
 * [userType] 사용자타입 (기본값 GLOBAL_USER)
 */
@JsonClass(generateAdapter = true)
class SendAuthorization(
    val type: ChatMessageType = ChatMessageType.AUTH,
    val userType: GlobalAccountType = GlobalAccountType.GLOBAL_USER,
    val token: String
) : StatusProvider {
    override val status: ChatMessageType
        get() = type
}
