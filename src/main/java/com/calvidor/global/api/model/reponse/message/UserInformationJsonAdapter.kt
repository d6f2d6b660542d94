/*
 * Converts UserInformation to and from a JSON object whose keys id, profileName, profileImageUrl
 * and status map to the userId, name, image and status properties. fromJson gathers values by key
 * into locals and builds the object once the closing brace is read. toJson writes all four keys in
 * that same order.
 */
package com.calvidor.global.api.model.reponse.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import message.MessageUserType

class UserInformationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserInformation>() {
  /**
   * Index order here must match the branches in fromJson: 0 is id and 3 is status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "profileName",
      "profileImageUrl", "status")

  /**
   * Reused for all three string fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * Status text goes through whatever adapter Moshi supplies for MessageUserType.
   */
  private val statusAdapter: JsonAdapter<MessageUserType?> =
      moshi.adapter(MessageUserType::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(UserInformation)"

  override fun fromJson(reader: JsonReader): UserInformation {
    var userId: String? = null
    var name: String? = null
    var image: String? = null
    var status: MessageUserType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> image = stringAdapter.fromJson(reader)
        3 -> status = statusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserInformation(
        userId = userId,
        name = name,
        image = image,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value: UserInformation?) {
    // Only a non-null user can be written here; null fields inside it still go through their
    // adapters.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("profileName")
    stringAdapter.toJson(writer, value.name)
    writer.name("profileImageUrl")
    stringAdapter.toJson(writer, value.image)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
