/*
 * Converts the JSON object of a successful user-existence check to and from
 * CheckExistUserResponse.Success, mapping the JSON key "isExists" to the property exist. Reading
 * walks the object's members once, and writing always emits exactly that one key.
 */
package com.calvidor.global.api.model.reponse.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckExistUserResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<CheckExistUserResponse.Success>() {
    /**
     * A name's position in this list is the index selectName returns, so index 0 below means
     * "isExists".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isExists")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "exist")

    override fun fromJson(reader: JsonReader): CheckExistUserResponse.Success {
        reader.beginObject()
        // Stays null when the key is absent, so {} yields Success(null); a repeated key keeps the
        // last value read.
        var exist: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> exist = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckExistUserResponse.Success(exist)
    }

    override fun toJson(writer: JsonWriter, value_: CheckExistUserResponse.Success?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isExists")
        booleanAdapter.toJson(writer, value_.exist)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CheckExistUserResponse.Success)"
    }
}
