/*
 * Reads and writes MessageInformation as a JSON object of eight keys, giving each value to one of
 * four Moshi adapters and passing the nested message object to the Message adapter. Reading fills
 * local variables in any key order and builds the object only after the closing brace. Writing
 * emits the keys in a fixed order, and the key id corresponds to the messageId property.
 */
package com.calvidor.global.api.model.reponse.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.chat.GlobalAccountType as MessageUserType

@Suppress("unused")
class MessageInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageInformation>() {
    /**
     * Each key's index here is its when branch number in fromJson, so inserting or reordering a
     * key means renumbering those branches.
     */
    @JvmField
    val options: JsonReader.Options =
        JsonReader.Options.of("id", "userType", "userId", "requestId", "message", "createdAt", "updatedAt", "unreadCount")
    /**
     * One String adapter serves id, userId, requestId, createdAt and updatedAt; the last argument
     * only names a field for Moshi's error messages.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "messageId")
    @JvmField
    val userTypeAdapter: JsonAdapter<MessageUserType?> = moshi.adapter(MessageUserType::class.java, emptySet(), "userType")
    @JvmField
    val messageAdapter: JsonAdapter<Message?> = moshi.adapter(Message::class.java, emptySet(), "message")
    /**
     * javaObjectType asks for the boxed Long adapter, so a JSON null yields null instead of
     * failing as the primitive long adapter would.
     */
    @JvmField
    val unreadCountAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "unreadCount")

    override fun fromJson(reader: JsonReader): MessageInformation {
        reader.beginObject()
        var messageId: String? = null
        var userType: MessageUserType? = null
        var userId: String? = null
        var requestId: String? = null
        var message: Message? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var unreadCount: Long? = null

        while (reader.hasNext()) {
            // Unmatched keys return -1 and are skipped with their values; a key seen twice keeps
            // its last value, and any absent key leaves its field null.
            when (reader.selectName(options)) {
                0 -> messageId = stringAdapter.fromJson(reader)
                1 -> userType = userTypeAdapter.fromJson(reader)
                2 -> userId = stringAdapter.fromJson(reader)
                3 -> requestId = stringAdapter.fromJson(reader)
                4 -> message = messageAdapter.fromJson(reader)
                5 -> createdAt = stringAdapter.fromJson(reader)
                6 -> updatedAt = stringAdapter.fromJson(reader)
                7 -> unreadCount = unreadCountAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageInformation(
            messageId,
            userType,
            userId,
            requestId,
            message,
            createdAt,
            updatedAt,
            unreadCount
        )
    }

    /**
     * Every property is passed to the writer, nulls included; whether a null entry appears in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MessageInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.messageId)
        writer.name("userType")
        userTypeAdapter.toJson(writer, value_.userType)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("requestId")
        stringAdapter.toJson(writer, value_.requestId)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("unreadCount")
        unreadCountAdapter.toJson(writer, value_.unreadCount)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(MessageInformation)"
}
