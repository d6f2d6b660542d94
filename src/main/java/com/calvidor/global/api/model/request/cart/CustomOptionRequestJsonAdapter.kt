/*
 * Reads and writes CustomOptionRequest as JSON with Moshi. fromJson matches names against a fixed
 * table and reads both string fields through one shared String adapter. For each defaulted field
 * it sees, it clears a mask bit: bit 1 for textValue, bit 2 for images. With both present it calls
 * the ordinary constructor; otherwise the cached default-argument constructor fills in what is
 * missing. optionId is required.
 */
package com.calvidor.global.api.model.request.cart

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CustomOptionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomOptionRequest>() {

    /**
     * The order fixes selectName's indexes: 0 optionId, 1 textValue, 2 images.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("optionId", "textValue",
            "images")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "optionId")

    private val stringListAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "images")

    @Volatile
    private var constructorRef: Constructor<CustomOptionRequest>? = null

    override fun fromJson(reader: JsonReader): CustomOptionRequest {
        var optionId: String? = null
        var textValue: String? = null
        var images: List<String>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Bit 0 is never cleared because optionId has no default; if it is absent,
                    // that is caught when the object is built.
                    optionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionId", "optionId", reader)
                }
                1 -> {
                    textValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textValue", "textValue", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // Null values throw for every field, even those that have defaults.
                    images = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared. For example, if only textValue is sent the
        // mask is 0xfffffffd with bit 2 still set, so images defaults to an empty list.
        if (mask0 == 0xfffffff9.toInt()) {
            return CustomOptionRequest(
                    optionId = optionId ?: throw Util.missingProperty("optionId", "optionId", reader),
                    textValue = textValue as String,
                    images = images as List<String>
            )
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<CustomOptionRequest> = this.constructorRef ?:
                    CustomOptionRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                this@CustomOptionRequestJsonAdapter.constructorRef = this
            }

            // Set mask bits select the declared defaults, an empty text or an empty list; the
            // final null fills the marker parameter.
            val instance = localConstructor.newInstance(
                optionId ?: throw Util.missingProperty("optionId", "optionId", reader),
                textValue,
                images,
                mask0,
                null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value: CustomOptionRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three fields are always written, including an empty textValue and an empty images
        // list.
        writer.beginObject()
        writer.name("optionId")
        stringAdapter.toJson(writer, value.optionId)
        writer.name("textValue")
        stringAdapter.toJson(writer, value.textValue)
        writer.name("images")
        stringListAdapter.toJson(writer, value.images)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomOptionRequest)"
}
