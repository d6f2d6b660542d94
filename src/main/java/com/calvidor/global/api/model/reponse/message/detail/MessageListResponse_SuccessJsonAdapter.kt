/*
 * Reads and writes the success body of a message list: room id, the artist and user participants,
 * a list of messages and a pagination cursor. Each nested type goes through an adapter fetched
 * once from Moshi at construction. fromJson collects values in locals before a single constructor
 * call at the end of the object. toJson writes the five keys in the same order as options.
 */
package com.calvidor.global.api.model.reponse.message.detail

import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.calvidor.global.api.model.reponse.message.MessageInformation
import com.calvidor.global.api.model.reponse.message.UserInformation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MessageListResponse_SuccessJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageListResponse.Success>() {
  /**
   * Positions 0 to 4 select the when branches in fromJson, so reordering keys here means
   * renumbering there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("roomId", "artist", "user",
      "messages", "paginationCursor")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "roomId")

  /**
   * artist and user share this adapter because both decode to UserInformation.
   */
  private val userInformationAdapter: JsonAdapter<UserInformation?> =
      moshi.adapter(UserInformation::class.java, emptySet(), "artist")

  /**
   * A parameterized List type is needed so each element is decoded as MessageInformation.
   */
  private val messagesListAdapter: JsonAdapter<List<MessageInformation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MessageInformation::class.java), emptySet(), "messages")

  private val paginationCursorAdapter: JsonAdapter<PaginationCursor?> =
      moshi.adapter(PaginationCursor::class.java, emptySet(), "paginationCursor")

  override fun toString(): String = "GeneratedJsonAdapter(MessageListResponse.Success)"

  /**
   * A missing key leaves its field null, e.g. {"roomId":"r1"} yields a Success with only roomId
   * set.
   */
  override fun fromJson(reader: JsonReader): MessageListResponse.Success {
    var roomId: String? = null
    var artist: UserInformation? = null
    var user: UserInformation? = null
    var messages: List<MessageInformation>? = null
    var paginationCursor: PaginationCursor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> roomId = stringAdapter.fromJson(reader)
        1 -> artist = userInformationAdapter.fromJson(reader)
        2 -> user = userInformationAdapter.fromJson(reader)
        3 -> messages = messagesListAdapter.fromJson(reader)
        4 -> paginationCursor = paginationCursorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessageListResponse.Success(
        roomId = roomId,
        artist = artist,
        user = user,
        messages = messages,
        paginationCursor = paginationCursor
    )
  }

  override fun toJson(writer: JsonWriter, value: MessageListResponse.Success?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property gets a name call; null ones reach their adapter as null values.
    writer.beginObject()
    writer.name("roomId")
    stringAdapter.toJson(writer, value.roomId)
    writer.name("artist")
    userInformationAdapter.toJson(writer, value.artist)
    writer.name("user")
    userInformationAdapter.toJson(writer, value.user)
    writer.name("messages")
    messagesListAdapter.toJson(writer, value.messages)
    writer.name("paginationCursor")
    paginationCursorAdapter.toJson(writer, value.paginationCursor)
    writer.endObject()
  }
}
