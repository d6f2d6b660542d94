/*
 * Converts websocket messages to and from typed objects with a Moshi JSON adapter. Incoming byte
 * frames lose a leading utf8Bom before decoding, while text frames go to the adapter as they are.
 * Outgoing objects are always sent as text JSON. The Factory builds one converter per requested
 * type and may wrap its adapter with lenient, null-serializing or strict settings.
 */
package rennenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import java.lang.reflect.Type
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString

class Utf8BomConverter<T> private constructor(private val delegate: JsonAdapter<T>) : MessageAdapter<T> {
    override fun fromMessage(message: Message): T = with(message) {
        // A JSON null result makes the non-null assertion below throw instead of returning null.
        delegate.fromJson(when (this) {
            is Message.Bytes -> with(value.toByteString()) {
                // Only a prefix is stripped. A marker found later in the payload stays in the
                // decoded text.
                if (startsWith(utf8Bom)) {
                    substring(utf8Bom.size, size).utf8()
                } else {
                    utf8()
                }
            }
            is Message.Text -> value
        })!!
    }

    override fun toMessage(params: T): Message = Message.Text(delegate.toJson(params))

    class Factory(val moshi: Moshi) : MessageAdapter.Factory {
        val config = Config()

        override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> {
            var adapter = moshi.adapter<Any>(
                    type,
                    annotations.filter { it.annotationClass.java.isAnnotationPresent(JsonQualifier::class.java) }.toSet(),
                    null
            )

            // Each enabled option wraps the adapter from the previous step.
            if (config.lenient) {
                adapter = adapter.lenient()
            }

            if (config.serializeNull) {
                adapter = adapter.serializeNulls()
            }

            if (config.failOnUnknown) {
                adapter = adapter.failOnUnknown()
            }

            return Utf8BomConverter(adapter)
        }

        data class Config(
                val lenient: Boolean = false,
                val serializeNull: Boolean = false,
                val failOnUnknown: Boolean = false
        )
    }

    companion object {
        private val moshi = Moshi.Builder().build()
        private val utf8Bom = "EFBBBF".decodeHex()
    }
}
