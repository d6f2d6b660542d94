/*
 * Reads and writes one message-room record as a JSON object with eight known keys, passing nested
 * values to adapters obtained once from the Moshi instance given to the constructor. fromJson
 * fills local variables by key while it walks the object, then builds MessageRoomResponse from
 * them. toJson writes the same keys in a fixed order from the value's properties. The position of
 * each key in options ties a selectName result to its matching branch, so the two must change
 * together.
 */
package com.calvidor.global.api.model.reponse.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MessageRoomResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageRoomResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("roomId", "artist", "user", "lastMessage", "messages", "unreadCount",
      "createdAt", "updatedAt")

  /**
   * One String adapter serves roomId, createdAt and updatedAt; the last argument names a field for
   * the lookup, not the set of fields that use it.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "roomId")

  /**
   * Shared by artist and user, since both keys hold the same nested object shape.
   */
  private val userInformationAdapter: JsonAdapter<UserInformation?> =
      moshi.adapter(UserInformation::class.java, emptySet(), "artist")

  private val messageInformationAdapter: JsonAdapter<MessageInformation?> =
      moshi.adapter(MessageInformation::class.java, emptySet(), "lastMessage")

  private val messagesListAdapter: JsonAdapter<List<MessageInformation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MessageInformation::class.java), emptySet(), "messages")

  /**
   * javaObjectType asks for a boxed Integer, so a JSON null can map to a null count.
   */
  private val unreadCountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "unreadCount")

  override fun toString(): String = "GeneratedJsonAdapter(MessageRoomResponse)"

  /**
   * Keys absent from the input leave their field null, and a key repeated in one object keeps its
   * last value, e.g. roomId "a" then "b" gives "b".
   */
  override fun fromJson(reader: JsonReader): MessageRoomResponse {
    var roomId: String? = null
    var artist: UserInformation? = null
    var user: UserInformation? = null
    var lastMessage: MessageInformation? = null
    var messages: List<MessageInformation>? = null
    var unreadCount: Int? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> roomId = stringAdapter.fromJson(reader)
        1 -> artist = userInformationAdapter.fromJson(reader)
        2 -> user = userInformationAdapter.fromJson(reader)
        3 -> lastMessage = messageInformationAdapter.fromJson(reader)
        4 -> messages = messagesListAdapter.fromJson(reader)
        5 -> unreadCount = unreadCountAdapter.fromJson(reader)
        6 -> createdAt = stringAdapter.fromJson(reader)
        7 -> updatedAt = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested arrays and objects included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessageRoomResponse(
        roomId = roomId,
        artist = artist,
        user = user,
        lastMessage = lastMessage,
        messages = messages,
        unreadCount = unreadCount,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
  }

  override fun toJson(writer: JsonWriter, value: MessageRoomResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("roomId")
    stringAdapter.toJson(writer, value.roomId)
    writer.name("artist")
    userInformationAdapter.toJson(writer, value.artist)
    writer.name("user")
    userInformationAdapter.toJson(writer, value.user)
    writer.name("lastMessage")
    messageInformationAdapter.toJson(writer, value.lastMessage)
    writer.name("messages")
    messagesListAdapter.toJson(writer, value.messages)
    writer.name("unreadCount")
    unreadCountAdapter.toJson(writer, value.unreadCount)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }
}
