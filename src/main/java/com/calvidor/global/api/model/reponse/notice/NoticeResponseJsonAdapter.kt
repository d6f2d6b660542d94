/*
 * Reads and writes a single notice: id, sender, label, title, message, imageUrl, link, expiredAt
 * and createdAt. Seven plain text fields share one String adapter, while sender and link go to the
 * NoticeSenderResponse and NoticeLinkResponse adapters. The timestamps stay raw strings, and no
 * date parsing happens here. Every field is nullable, so absent keys produce null.
 */
package com.calvidor.global.api.model.reponse.notice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NoticeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NoticeResponse>() {
  /**
   * Names are matched by position: each when-branch number in fromJson is the index of its key
   * here, so inserting a key means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sender", "label", "title",
      "message", "imageUrl", "link", "expiredAt", "createdAt")

  /**
   * One String adapter serves all seven string fields, even though it is created with the id field
   * name.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val senderAdapter: JsonAdapter<NoticeSenderResponse?> =
      moshi.adapter(NoticeSenderResponse::class.java, emptySet(), "sender")

  private val linkAdapter: JsonAdapter<NoticeLinkResponse?> =
      moshi.adapter(NoticeLinkResponse::class.java, emptySet(), "link")

  override fun fromJson(reader: JsonReader): NoticeResponse {
    var id: String? = null
    var sender: NoticeSenderResponse? = null
    var label: String? = null
    var title: String? = null
    var message: String? = null
    var imageUrl: String? = null
    var link: NoticeLinkResponse? = null
    var expiredAt: String? = null
    var createdAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> sender = senderAdapter.fromJson(reader)
        // Here label is a plain string, unlike the NoticeLabelResponse objects in a list's
        // Success.label.
        2 -> label = stringAdapter.fromJson(reader)
        3 -> title = stringAdapter.fromJson(reader)
        4 -> message = stringAdapter.fromJson(reader)
        5 -> imageUrl = stringAdapter.fromJson(reader)
        6 -> link = linkAdapter.fromJson(reader)
        7 -> expiredAt = stringAdapter.fromJson(reader)
        8 -> createdAt = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Example: {"id":"n1","title":"Hi"} builds a notice with only id and title set and all other
    // fields null.
    reader.endObject()
    return NoticeResponse(
        id = id,
        sender = sender,
        label = label,
        title = title,
        message = message,
        imageUrl = imageUrl,
        link = link,
        expiredAt = expiredAt,
        createdAt = createdAt
    )
  }

  override fun toJson(writer: JsonWriter, value: NoticeResponse?) {
    // Null cannot be written directly, so use nullSafe() on this adapter for that case.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("sender")
    senderAdapter.toJson(writer, value.sender)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("link")
    linkAdapter.toJson(writer, value.link)
    writer.name("expiredAt")
    stringAdapter.toJson(writer, value.expiredAt)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NoticeResponse").append(')')
    }
}
