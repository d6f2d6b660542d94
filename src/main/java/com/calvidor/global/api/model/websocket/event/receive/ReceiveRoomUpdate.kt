/*
 * Models a received room-update event carrying an optional RoomInfo, reports its type as status,
 * and defaults type to ROOM_UPDATE when absent.
 */
package com.calvidor.global.api.model.websocket.event.receive

import com.calvidor.global.api.model.websocket.event.receive.room.RoomInfo
import com.squareup.moshi.JsonClass
import app.chat.ChatMessageType as EventType
import app.status.StatusProvider

@JsonClass(generateAdapter = true)
data class ReceiveRoomUpdate(
    val type: EventType = EventType.ROOM_UPDATE,
    val room: RoomInfo?
) : StatusProvider {
    override val status: EventType
        get() = type
}
