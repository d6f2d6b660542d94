/*
 * Converts SendAuthorization to and from a JSON object with type, userType and token keys.
 * fromJson gathers known keys into locals and records in a mask which of the two defaulted fields
 * appeared. It calls the primary constructor only when both appeared; otherwise it goes through a
 * cached reflective default-argument constructor. toJson writes all three keys every time,
 * defaults included.
 */
package com.calvidor.global.api.model.websocket.event.send

import app.chat.ChatMessageType
import app.chat.GlobalAccountType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendAuthorizationJsonAdapter(moshi: Moshi) : JsonAdapter<SendAuthorization>() {
    /**
     * Indices 0 to 2 here are the branch labels in the when of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "userType", "token")

    private val typeAdapter: JsonAdapter<ChatMessageType> = moshi.adapter<ChatMessageType>(ChatMessageType::class.java, emptySet(), "type")

    private val userTypeAdapter: JsonAdapter<GlobalAccountType> = moshi.adapter<GlobalAccountType>(GlobalAccountType::class.java, emptySet(), "userType")

    private val tokenAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "token")

    /**
     * Filled on the first read that lacks a defaulted field and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<SendAuthorization>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SendAuthorization)"

    override fun fromJson(reader: JsonReader): SendAuthorization {
        var type: ChatMessageType? = null
        var userType: GlobalAccountType? = null
        var token: String? = null
        // Bit 0 stands for type and bit 1 for userType, and a set bit means use the default.
        // Reading both fields clears both bits, so -1 becomes -2 and then -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    userType = userTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userType", "userType", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                // Token has no default, so it is not tracked in the mask; a repeated key just
                // overwrites the earlier value.
                2 -> token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
            }
        }
        reader.endObject()
        // 기본값이 있는 필드를 모두 읽었으면 주 생성자, 아니면 기본값 생성자를 사용
        return if (mask0 == -4) {
            SendAuthorization(
                type = type as ChatMessageType,
                userType = userType as GlobalAccountType,
                token = token ?: throw Util.missingProperty("token", "token", reader)
            )
        } else {
            // Example: {"type":"AUTH","token":"t"} clears only bit 0 and leaves -3, so userType is
            // passed as null with bit 1 set and GLOBAL_USER is used.
            val localConstructor: Constructor<SendAuthorization> = this.constructorRef ?: SendAuthorization::class.java.getDeclaredConstructor(ChatMessageType::class.java, GlobalAccountType::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            localConstructor.newInstance(
                type,
                userType,
                token ?: throw Util.missingProperty("token", "token", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SendAuthorization?) {
        // A null value is refused here; callers need the nullSafe() wrapper to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("userType")
        userTypeAdapter.toJson(writer, value.userType)
        writer.name("token")
        tokenAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
