/*
 * Converts ReceiveMessageUpdate to and from JSON with Moshi, using ten keys that include id for
 * messageId. fromJson walks the object once and stores each recognised key in a nullable local,
 * skipping unknown keys. Only type has a default, so bit 0 of a mask decides whether the plain
 * constructor or the reflectively found and cached synthetic defaults constructor builds the
 * result. toJson writes every key in declaration order, and the string fields share one adapter.
 */
package com.calvidor.global.api.model.websocket.event.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.chat.ChatMessageType as EventType
import app.chat.GlobalAccountType as UserType
import java.lang.reflect.Constructor
import app.provider.Provider

class ReceiveMessageUpdateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReceiveMessageUpdate>() {
  /**
   * selectName returns an index into this list, so these keys must stay aligned with the when
   * branches below; id is the wire name for messageId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "id",
      "userType",
      "userId",
      "roomId",
      "requestId",
      "createdAt",
      "updatedAt",
      "message",
      "unreadCount")

  private val eventTypeAdapter: JsonAdapter<EventType> =
      moshi.adapter<EventType>(EventType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "messageId")

  private val userTypeAdapter: JsonAdapter<UserType> =
      moshi.adapter<UserType>(UserType::class.java, emptySet(), "userType")

  private val messageAdapter: JsonAdapter<Provider> =
      moshi.adapter<Provider>(Provider::class.java, emptySet(), "message")

  /**
   * The boxed Long type keeps unreadCount nullable and matches the java.lang.Long parameter in the
   * reflective constructor signature.
   */
  private val unreadCountAdapter: JsonAdapter<Long> =
      moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "unreadCount")

  /**
   * Volatile cache, so that a constructor found once is reused and is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ReceiveMessageUpdate>? = null

  override fun fromJson(reader: JsonReader): ReceiveMessageUpdate {
    var eventType: EventType? = null
    var messageId: String? = null
    var userType: UserType? = null
    var userId: String? = null
    var roomId: String? = null
    var requestId: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var message: Provider? = null
    var unreadCount: Long? = null
    // Starts with every bit set; only bit 0, for type, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // type is the only key that rejects an explicit null; the other fields simply stay or
          // become null.
          eventType = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> messageId = stringAdapter.fromJson(reader)
        2 -> userType = userTypeAdapter.fromJson(reader)
        3 -> userId = stringAdapter.fromJson(reader)
        4 -> roomId = stringAdapter.fromJson(reader)
        5 -> requestId = stringAdapter.fromJson(reader)
        6 -> createdAt = stringAdapter.fromJson(reader)
        7 -> updatedAt = stringAdapter.fromJson(reader)
        8 -> message = messageAdapter.fromJson(reader)
        9 -> unreadCount = unreadCountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"m1","unreadCount":3} leaves mask0 at -1, which is not -2, so the defaults
    // constructor sets type to MESSAGE_PUSH; adding "type" clears bit 0, and the direct
    // constructor is used.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      ReceiveMessageUpdate(eventType as EventType, messageId, userType, userId, roomId, requestId,
          createdAt, updatedAt, message, unreadCount)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor = this.constructorRef ?:
          ReceiveMessageUpdate::class.java.getDeclaredConstructor(EventType::class.java, 
          String::class.java, UserType::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Provider::class.java, 
          java.lang.Long::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Arguments follow the same order as the lookup, and the final null fills the marker slot.
      localConstructor.newInstance(eventType, messageId, userType, userId, roomId, requestId,
          createdAt, updatedAt, message, unreadCount, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReceiveMessageUpdate?) {
    // A null value is rejected outright; callers wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    eventTypeAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.messageId)
    writer.name("userType")
    userTypeAdapter.toJson(writer, value_.userType)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("roomId")
    stringAdapter.toJson(writer, value_.roomId)
    writer.name("requestId")
    stringAdapter.toJson(writer, value_.requestId)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("unreadCount")
    unreadCountAdapter.toJson(writer, value_.unreadCount)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReceiveMessageUpdate").append(')') }
}
