/*
 * Reads and writes the Success body of a notice list: a label list, an isPush flag, notice items
 * and a pagination cursor. Each member has its own adapter, built from the Moshi instance once at
 * construction and reused on every call. Parsing fills locals by key, skipping unknown keys, then
 * builds Success, and absent members stay null. Writing emits the four members in a fixed order.
 */
package com.calvidor.global.api.model.reponse.notice

import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NoticeListResponse_SuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoticeListResponse.Success>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "isPush", "items",
      "paginationCursor")

  /**
   * newParameterizedType builds List<NoticeLabelResponse>, so Moshi supplies a list adapter that
   * decodes each element with the label adapter.
   */
  private val labelAdapter: JsonAdapter<List<NoticeLabelResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NoticeLabelResponse::class.java),
      emptySet(), "label")

  /**
   * The boxed Boolean type lets a JSON null or a missing isPush stay null instead of forcing a
   * primitive value.
   */
  private val isPushAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPush")

  private val itemsAdapter: JsonAdapter<List<NoticeResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NoticeResponse::class.java),
      emptySet(), "items")

  private val paginationCursorAdapter: JsonAdapter<PaginationCursor?> =
      moshi.adapter(PaginationCursor::class.java, emptySet(), "paginationCursor")

  override fun fromJson(reader: JsonReader): NoticeListResponse.Success {
    var label: List<NoticeLabelResponse>? = null
    var isPush: Boolean? = null
    var items: List<NoticeResponse>? = null
    var paginationCursor: PaginationCursor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"isPush":true,"items":[]} gives isPush true and an empty items list, while label
      // and paginationCursor stay null.
      when (reader.selectName(options)) {
        0 -> label = labelAdapter.fromJson(reader)
        1 -> isPush = isPushAdapter.fromJson(reader)
        2 -> items = itemsAdapter.fromJson(reader)
        3 -> paginationCursor = paginationCursorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject closes the object before Success is built, which leaves the reader positioned at
    // the next value.
    reader.endObject()
    return NoticeListResponse.Success(
        label = label,
        isPush = isPush,
        items = items,
        paginationCursor = paginationCursor
    )
  }

  override fun toJson(writer: JsonWriter, value: NoticeListResponse.Success?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    labelAdapter.toJson(writer, value.label)
    writer.name("isPush")
    isPushAdapter.toJson(writer, value.isPush)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.name("paginationCursor")
    paginationCursorAdapter.toJson(writer, value.paginationCursor)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NoticeListResponse.Success").append(')')
    }
}
