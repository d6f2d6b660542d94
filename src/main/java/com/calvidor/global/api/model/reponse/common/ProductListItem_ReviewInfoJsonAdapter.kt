/*
 * Reads and writes ReviewInfo as a JSON object with a count, read through a boxed Long adapter,
 * and an average, read as a String. Both locals start null, so a key absent from the input reaches
 * the constructor as null. How JSON null is handled is left to each adapter Moshi supplies.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductListItem_ReviewInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductListItem.ReviewInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("count", "average")

    /**
     * javaObjectType asks Moshi for the boxed java.lang.Long adapter, which matches the nullable
     * Long? field. The primitive class would give a non-null long adapter instead.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "count")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "average")

    override fun fromJson(reader: JsonReader): ProductListItem.ReviewInfo {
        reader.beginObject()
        var count: Long? = null
        var average: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = longAdapter.fromJson(reader)
                1 -> average = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductListItem.ReviewInfo(count, average)
    }

    override fun toJson(writer: JsonWriter, value: ProductListItem.ReviewInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in this fixed order, whatever order they arrived in when read.
        writer.name("count")
        longAdapter.toJson(writer, value.count)
        writer.name("average")
        stringAdapter.toJson(writer, value.average)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductListItem.ReviewInfo)"
    }
}
