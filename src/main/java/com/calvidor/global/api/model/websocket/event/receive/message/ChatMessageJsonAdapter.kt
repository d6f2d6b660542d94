/*
 * Converts JSON objects to ChatMessage values and back, with one nested adapter each for the
 * message type, the Boolean flag and the strings. Reading matches each key against a fixed option
 * table, stores the value in a local, and skips unknown keys. A bit mask then decides between the
 * primary constructor and a reflectively found, cached defaults constructor that fills in the type
 * default. Writing emits all seven names in the same order as the options.
 */
package com.calvidor.global.api.model.websocket.event.receive.message

import app.chat.MessageContentType as MessageType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatMessage>() {

    /**
     * The position in this list is the index that selectName returns, so reordering it requires
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "useTranslation",
        "originalContentLanguage",
        "content",
        "translatedContent",
        "translatedLanguage",
        "translationStatus"
    )
    private val typeAdapter: JsonAdapter<MessageType> =
        moshi.adapter(MessageType::class.java, emptySet(), "type")
    private val useTranslationAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "useTranslation")
    /**
     * One adapter serves all five string keys, since they share the same type and carry no
     * qualifier annotations. The "originalContentLanguage" name here does not limit which keys it
     * reads.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "originalContentLanguage")

    /**
     * Volatile so a cached constructor is visible across threads. Two threads racing on the first
     * defaulted read just both perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChatMessage>? = null

    override fun fromJson(reader: JsonReader): ChatMessage {
        reader.beginObject()
        var type: MessageType? = null
        var useTranslation: Boolean? = null
        var originalContentLanguage: String? = null
        var content: String? = null
        var translatedContent: String? = null
        var translatedLanguage: String? = null
        var translationStatus: String? = null
        // Starts with every bit set; clearing bit 0 records that "type" was present, turning -1
        // into -2. The other properties have no defaults, so only bit 0 matters.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    // JSON null is refused for "type" even though the property has a default,
                    // because only an absent key triggers the default.
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type", "type", reader
                        )
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    useTranslation = useTranslationAdapter.fromJson(reader)
                }
                2 -> {
                    originalContentLanguage = stringAdapter.fromJson(reader)
                }
                3 -> {
                    content = stringAdapter.fromJson(reader)
                }
                4 -> {
                    translatedContent = stringAdapter.fromJson(reader)
                }
                5 -> {
                    translatedLanguage = stringAdapter.fromJson(reader)
                }
                6 -> {
                    translationStatus = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys and their values, including nested objects or arrays, are
                    // consumed so the loop can continue with the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 cleared: "type" was read, so no default is needed.
        if (mask0 == -2) {
            // The cast cannot fail here: mask0 is -2 only after branch 0 stored a value it had
            // already checked for null.
            @Suppress("UNCHECKED_CAST")
            return ChatMessage(
                type = type as MessageType,
                useTranslation = useTranslation,
                originalContentLanguage = originalContentLanguage,
                content = content,
                translatedContent = translatedContent,
                translatedLanguage = translatedLanguage,
                translationStatus = translationStatus
            )
        } else {
            // Example: {"content":"hi"} leaves mask0 at -1, so this constructor receives the mask,
            // uses MessageType.CHAT for type, and takes the other six values as read, with missing
            // ones passed as null.
            val localConstructor: Constructor<ChatMessage> =
                this.constructorRef ?: ChatMessage::class.java.getDeclaredConstructor(
                    MessageType::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                type,
                useTranslation,
                originalContentLanguage,
                content,
                translatedContent,
                translatedLanguage,
                translationStatus,
                mask0,
                null
            )
        }
    }

    /**
     * Every name is written even for null properties. Null values go to the writer, which by
     * Moshi's default drops the name unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: ChatMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("useTranslation")
        useTranslationAdapter.toJson(writer, value_.useTranslation)
        writer.name("originalContentLanguage")
        stringAdapter.toJson(writer, value_.originalContentLanguage)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("translatedContent")
        stringAdapter.toJson(writer, value_.translatedContent)
        writer.name("translatedLanguage")
        stringAdapter.toJson(writer, value_.translatedLanguage)
        writer.name("translationStatus")
        stringAdapter.toJson(writer, value_.translationStatus)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChatMessage)"
    }
}
