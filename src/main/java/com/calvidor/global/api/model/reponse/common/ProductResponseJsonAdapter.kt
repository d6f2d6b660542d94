/*
 * Maps ProductResponse to a JSON object whose id key feeds the productId property, alongside
 * imageUrl and name. All three are strings handled by one shared adapter. fromJson loops over the
 * keys, skips unknown ones, and builds the response when the object closes. toJson writes the
 * three keys in a fixed order.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductResponse>() {

    /**
     * This order fixes the indices selectName returns: 0 is id, 1 is imageUrl, 2 is name.
     * Reordering it without changing the when branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl", "name")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "productId")

    override fun fromJson(reader: JsonReader): ProductResponse {
        reader.beginObject()
        var productId: String? = null
        var imageUrl: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productId = stringAdapter.fromJson(reader)
                1 -> imageUrl = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key overwrites the earlier value, so {"id":"a","id":"b"} gives productId "b".
        return ProductResponse(productId, imageUrl, name)
    }

    override fun toJson(writer: JsonWriter, value: ProductResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.productId)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductResponse)"
    }
}
