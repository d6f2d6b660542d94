package com.calvidor.global.api.model.websocket.event.receive.room

import app.chat.GlobalAccountType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON key "id" fills roomId. artistId is computed in the class body, so the generated adapter
 * never reads or writes it.
 */
@JsonClass(generateAdapter = true)
data class RoomInfo(
    @Json(name = "id")
    val roomId: String?,
    val userType: GlobalAccountType?,
    val userId: String?,
    val unreadCount: Int?,
    val participants: List<ParticipantsInfo>?,
    val createdAt: String?,
    val updatedAt: String?,
    val lastMessage: LastMessageInfo?
) {
    // User id of the first global artist among the participants, or empty if none.
    val artistId: String = participants
            ?.firstOrNull { userInfo ->
                userInfo.userType == GlobalAccountType.GLOBAL_ARTIST
            }?.userId.orEmpty()
}
