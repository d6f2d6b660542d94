/*
 * One room participant as read from JSON; absent keys leave a field null.
 */
package com.calvidor.global.api.model.websocket.event.receive.room

import app.chat.GlobalAccountType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParticipantsInfo(
    val userType: GlobalAccountType?,
    val userId: String?
)
