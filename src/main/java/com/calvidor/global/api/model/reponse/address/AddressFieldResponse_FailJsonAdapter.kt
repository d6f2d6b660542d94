/*
 * Maps AddressFieldResponse.Fail to and from a JSON object with the keys fields and message. The
 * nested fields object is handed to the adapter Moshi returns for Fail.Fields, while message goes
 * through a nullable string adapter. Unrecognised keys are skipped on read.
 */
package com.calvidor.global.api.model.reponse.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressFieldResponse_FailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressFieldResponse.Fail>() {

    /**
     * Positions 0 and 1 line up with the fromJson branches for fields and message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fields", "message")

    private val fieldsAdapter: JsonAdapter<AddressFieldResponse.Fail.Fields?> = moshi.adapter(
            AddressFieldResponse.Fail.Fields::class.java,
            emptySet(), "fields")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "message")

    /**
     * Absent keys stay null, so an empty object {} gives a Fail with both properties null.
     */
    override fun fromJson(reader: JsonReader): AddressFieldResponse.Fail {
        reader.beginObject()
        var fields: AddressFieldResponse.Fail.Fields? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fields = fieldsAdapter.fromJson(reader)
                1 -> message = messageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressFieldResponse.Fail(
                fields = fields,
                message = message
            )
    }

    /**
     * Output order is fixed as fields then message, and a null Fail is refused.
     */
    override fun toJson(writer: JsonWriter, value: AddressFieldResponse.Fail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fields")
        fieldsAdapter.toJson(writer, value.fields)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressFieldResponse.Fail)"
}
