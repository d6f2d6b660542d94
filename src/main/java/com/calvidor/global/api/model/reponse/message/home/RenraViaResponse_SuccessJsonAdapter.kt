/*
 * Moshi adapter for one page of message rooms. It reads "roomList" through a
 * List<MessageRoomResponse> adapter and "paginationCursor" through the PaginationCursor adapter,
 * and it skips any other key. toJson writes the same two keys in the same order and fails on a
 * null value.
 */
package com.calvidor.global.api.model.reponse.message.home

import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.calvidor.global.api.model.reponse.message.MessageRoomResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RenraViaResponse_SuccessJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RenraViaResponse.Success>() {
  private val options: JsonReader.Options = JsonReader.Options.of("roomList", "paginationCursor")

  /**
   * The parameterized type keeps the element type, because List::class.java alone would not tell
   * Moshi to use the MessageRoomResponse adapter for each element.
   */
  private val roomListAdapter: JsonAdapter<List<MessageRoomResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MessageRoomResponse::class.java), emptySet(), "roomList")

  private val paginationCursorAdapter: JsonAdapter<PaginationCursor?> =
      moshi.adapter(PaginationCursor::class.java, emptySet(), "paginationCursor")

  override fun toString(): String = "GeneratedJsonAdapter(RenraViaResponse.Success)"

  override fun fromJson(reader: JsonReader): RenraViaResponse.Success {
    var roomList: List<MessageRoomResponse>? = null
    var paginationCursor: PaginationCursor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty JSON array gives an empty list, while null or an absent key gives a null
        // roomList, so callers see these two cases differently.
        0 -> roomList = roomListAdapter.fromJson(reader)
        1 -> paginationCursor = paginationCursorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"roomList":[],"extra":1} yields Success(roomList = [], paginationCursor = null),
    // since "extra" is skipped and the cursor never appears.
    return RenraViaResponse.Success(
        roomList = roomList,
        paginationCursor = paginationCursor
    )
  }

  override fun toJson(writer: JsonWriter, value: RenraViaResponse.Success?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("roomList")
    roomListAdapter.toJson(writer, value.roomList)
    writer.name("paginationCursor")
    paginationCursorAdapter.toJson(writer, value.paginationCursor)
    writer.endObject()
  }
}
