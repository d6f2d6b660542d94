/*
 * Maps AddressFieldResponse.Success to and from a JSON object whose only recognised key is id,
 * which is read and written through a nullable string adapter.
 */
package com.calvidor.global.api.model.reponse.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressFieldResponse_SuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressFieldResponse.Success>() {

    /**
     * With a single option, selectName returns 0 for id and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id")

    /**
     * For example, {"id":"a1","status":"ok"} gives Success(id = "a1") with status skipped, and {}
     * gives Success(id = null).
     */
    override fun fromJson(reader: JsonReader): AddressFieldResponse.Success {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressFieldResponse.Success(
                id = id
            )
    }

    /**
     * A null Success is refused here, and id is the only name written.
     */
    override fun toJson(writer: JsonWriter, value: AddressFieldResponse.Success?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressFieldResponse.Success)"
}
