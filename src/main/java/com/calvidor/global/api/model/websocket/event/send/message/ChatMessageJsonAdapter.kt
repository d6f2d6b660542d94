/*
 * Reads and writes ChatMessage as a JSON object through Moshi, using enum, String and Boolean
 * adapters that are obtained once per adapter instance. fromJson records in a bit mask which
 * defaulted parameters appeared, and fails on explicit nulls and on a missing content key. It then
 * picks between the direct constructor and a cached reflective one that supplies defaults for
 * absent keys. toJson always writes all four keys in declaration order.
 */
package com.calvidor.global.api.model.websocket.event.send.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.chat.MessageContentType as MessageType
import java.lang.reflect.Constructor

class ChatMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessage>() {
    /**
     * Positions 0 to 3 here match the when cases in fromJson.
     */
    private val options: Options =
        Options.of("type", "content", "useTranslation", "originalContentLanguage")
    private val typeAdapter: JsonAdapter<MessageType> =
        moshi.adapter(MessageType::class.java, emptySet(), "type")
    /**
     * Shared by content and originalContentLanguage.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")
    /**
     * Uses the primitive boolean class, matching the non-null Boolean property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "useTranslation")

    // Synthetic constructor that fills in defaults, looked up once when first needed
    @Volatile
    private var constructorRef: Constructor<ChatMessage>? = null

    override fun fromJson(reader: JsonReader): ChatMessage {
        // A set bit marks a parameter still left at its default value
        var mask = -1
        var type: MessageType? = null
        var content: String? = null
        var useTranslation: Boolean? = false
        var originalContentLanguage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped whole: name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for any of the four keys throws rather than using a
                    // default.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                    mask = mask and 0x00000001.inv()
                }
                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "content", "content", reader
                )
                // Bits follow constructor parameter positions: type is bit 0, useTranslation bit
                // 2, originalContentLanguage bit 3; content sits at bit 1, has no default and is
                // never cleared.
                2 -> {
                    useTranslation = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("useTranslation", "useTranslation", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    originalContentLanguage =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "originalContentLanguage",
                            "originalContentLanguage",
                            reader
                        )
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0, 2 and 3 cleared is -1 - 1 - 4 - 8 = -14, so this branch runs only when
        // all three defaulted keys were present, and the casts therefore hold.
        if (mask == -14) {
            return ChatMessage(
                type as MessageType,
                content ?: throw Util.missingProperty("content", "content", reader),
                useTranslation as Boolean,
                originalContentLanguage as String
            )
        } else {
            // Any other mask goes to the defaults constructor. For example, a payload with only
            // type and content leaves the mask at -2, so useTranslation becomes true and
            // originalContentLanguage becomes "en". The lookup happens once and is cached in
            // constructorRef.
            val localConstructor: Constructor<ChatMessage> =
                this.constructorRef ?: ChatMessage::class.java.getDeclaredConstructor(
                    MessageType::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // A missing content key still throws here; the mask selects which arguments get
            // replaced, and the marker is null.
            return localConstructor.newInstance(
                type,
                content ?: throw Util.missingProperty("content", "content", reader),
                useTranslation,
                originalContentLanguage,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ChatMessage?) {
        // Always rejects null; wrap the adapter with nullSafe to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Defaults are written explicitly, so a read after a write goes down the
        // direct-constructor branch.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("useTranslation")
        booleanAdapter.toJson(writer, value.useTranslation)
        writer.name("originalContentLanguage")
        stringAdapter.toJson(writer, value.originalContentLanguage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChatMessage)"
}
