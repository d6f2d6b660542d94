/*
 * Converts ReceiveMessageFail to and from JSON with Moshi. fromJson reads the keys in any order
 * into locals and uses a bit mask to record whether the defaulted type was present. It then builds
 * the object through the plain constructor, or, when type is absent, through Kotlin's synthetic
 * defaults constructor, which it finds by reflection and caches. toJson writes all three keys in a
 * fixed order.
 */
package com.calvidor.global.api.model.websocket.event.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.chat.ChatMessageType as EventType
import java.lang.reflect.Constructor

class ReceiveMessageFailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReceiveMessageFail>() {
  /**
   * The order of these keys fixes the indexes that selectName returns, so the when branches in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "failType",
      "requestId")

  private val eventTypeAdapter: JsonAdapter<EventType> =
      moshi.adapter<EventType>(EventType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "failType")

  /**
   * Cached reflective lookup, marked volatile so that a constructor stored by one thread is
   * visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<ReceiveMessageFail>? = null

  override fun fromJson(reader: JsonReader): ReceiveMessageFail {
    var eventType: EventType? = null
    var failType: String? = null
    var requestId: String? = null
    // All bits start set and bit 0 is cleared once type is read; a set bit tells the defaults
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for type throws here instead of falling back to the default.
          eventType = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // If a key repeats, the later value overwrites the earlier one.
        1 -> failType = stringAdapter.fromJson(reader)
        2 -> requestId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With type present, mask0 is 0xfffffffe (-2) and the direct call is taken; without it, mask0
    // stays -1 and the reflective path supplies SEND_MESSAGE_FAIL.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      ReceiveMessageFail(eventType as EventType, failType, requestId)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor = this.constructorRef ?:
          ReceiveMessageFail::class.java.getDeclaredConstructor(EventType::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot of the synthetic constructor.
      localConstructor.newInstance(eventType, failType, requestId, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReceiveMessageFail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    eventTypeAdapter.toJson(writer, value_.type)
    writer.name("failType")
    stringAdapter.toJson(writer, value_.failType)
    writer.name("requestId")
    stringAdapter.toJson(writer, value_.requestId)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReceiveMessageFail").append(')') }
}
