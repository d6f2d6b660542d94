/*
 * Converts DecoratedString to and from a JSON object with the keys text, color, size and types.
 * Three delegate adapters are taken once from the given Moshi: a String one reused for text and
 * color, a boxed Int one and a List<String> one. fromJson reads keys in any order into locals and
 * builds the data class once the object ends, so absent keys become null. toJson writes all four
 * keys in a fixed order.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DecoratedStringJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DecoratedString>() {

    val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "color",
        "size",
        "types"
    )

    // Shared by the "text" and "color" fields
    val textAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    /**
     * Int::class.javaObjectType selects the boxed Integer adapter, which matches the nullable size
     * property instead of a primitive int.
     */
    val sizeAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "size"
    )

    val typesAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "types"
    )

    override fun fromJson(reader: JsonReader): DecoratedString {
        reader.beginObject()
        var text: String? = null
        var color: String? = null
        var size: Int? = null
        var types: List<String>? = null
        while (reader.hasNext()) {
            // Indices follow options: 0 is text, 1 is color, 2 is size and 3 is types. Adding a
            // key means extending options and this when together.
            when (reader.selectName(options)) {
                0 -> text = textAdapter.fromJson(reader)
                1 -> color = textAdapter.fromJson(reader)
                2 -> size = sizeAdapter.fromJson(reader)
                3 -> types = typesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DecoratedString(
            text = text,
            color = color,
            size = size,
            types = types
        )
    }

    override fun toJson(writer: JsonWriter, value: DecoratedString?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text"); textAdapter.toJson(writer, value.text)
        writer.name("color"); textAdapter.toJson(writer, value.color)
        writer.name("size"); sizeAdapter.toJson(writer, value.size)
        writer.name("types"); typesAdapter.toJson(writer, value.types)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DecoratedString)"
}
