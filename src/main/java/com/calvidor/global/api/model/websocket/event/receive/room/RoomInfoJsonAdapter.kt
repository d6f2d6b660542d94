/*
 * Reads and writes RoomInfo as a JSON object through Moshi's streaming API, handing nested values
 * to other adapters: participants is decoded as a list of ParticipantsInfo and lastMessage as a
 * LastMessageInfo, each by the adapter Moshi supplies for that type. fromJson collects the eight
 * known keys into locals and builds RoomInfo once the object closes; toJson writes the same eight
 * keys back in a fixed order. RoomInfo's derived artistId is neither read nor written here; it is
 * recomputed from participants each time the constructor runs.
 */
package com.calvidor.global.api.model.websocket.event.receive.room

import app.chat.GlobalAccountType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
public class RoomInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomInfo>() {
    /**
     * Indexes 0 to 7 must match the when branches in fromJson; the "id" key feeds roomId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userType",
            "userId", "unreadCount", "participants", "createdAt", "updatedAt", "lastMessage")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "roomId")

    private val userTypeAdapter: JsonAdapter<GlobalAccountType?> =
            moshi.adapter<GlobalAccountType?>(GlobalAccountType::class.java, emptySet(), "userType")

    /**
     * The boxed Integer type lets a JSON null for unreadCount decode to null instead of failing as
     * a primitive int would.
     */
    private val unreadCountAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "unreadCount")

    /**
     * A parameterized List type tells Moshi the element type; a JSON null gives a null list, not
     * an empty one.
     */
    private val participantsAdapter: JsonAdapter<List<ParticipantsInfo>?> =
            moshi.adapter<List<ParticipantsInfo>?>(Types.newParameterizedType(List::class.java,
            ParticipantsInfo::class.java), emptySet(), "participants")

    private val lastMessageAdapter: JsonAdapter<LastMessageInfo?> =
            moshi.adapter<LastMessageInfo?>(LastMessageInfo::class.java, emptySet(), "lastMessage")

    public override fun fromJson(reader: JsonReader): RoomInfo {
        var roomId: String? = null
        var userType: GlobalAccountType? = null
        var userId: String? = null
        var unreadCount: Int? = null
        var participants: List<ParticipantsInfo>? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var lastMessage: LastMessageInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> roomId = stringAdapter.fromJson(reader)
                1 -> userType = userTypeAdapter.fromJson(reader)
                2 -> userId = stringAdapter.fromJson(reader)
                3 -> unreadCount = unreadCountAdapter.fromJson(reader)
                4 -> participants = participantsAdapter.fromJson(reader)
                5 -> createdAt = stringAdapter.fromJson(reader)
                6 -> updatedAt = stringAdapter.fromJson(reader)
                7 -> lastMessage = lastMessageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Constructing RoomInfo also computes artistId: if participants holds an entry whose
        // userType decodes to GLOBAL_ARTIST with userId "a1", artistId is "a1"; with no such entry
        // or with null participants it is the empty string.
        return RoomInfo(
            roomId = roomId,
            userType = userType,
            userId = userId,
            unreadCount = unreadCount,
            participants = participants,
            createdAt = createdAt,
            updatedAt = updatedAt,
            lastMessage = lastMessage
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RoomInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.roomId)
        writer.name("userType")
        userTypeAdapter.toJson(writer, value_.userType)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("unreadCount")
        unreadCountAdapter.toJson(writer, value_.unreadCount)
        writer.name("participants")
        participantsAdapter.toJson(writer, value_.participants)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("lastMessage")
        lastMessageAdapter.toJson(writer, value_.lastMessage)
        writer.endObject()
    }

    /**
     * Capacity 36 presizes for the 30-character result.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("RoomInfo").append(')') }
}
