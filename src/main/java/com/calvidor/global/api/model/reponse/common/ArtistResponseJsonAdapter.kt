/*
 * Converts ArtistResponse to and from a JSON object with the string keys id, profileImage and
 * profileName, all read and written through one shared string adapter. fromJson gathers the values
 * into locals while walking the keys and builds the ArtistResponse only after the object is
 * closed. toJson writes the same three keys in a fixed order.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArtistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArtistResponse>() {
    /**
     * Position in this list is the index that selectName returns: 0 is id, 1 is profileImage and 2
     * is profileName, so any reordering must be matched in the fromJson branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "profileImage", "profileName");
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(java.lang.String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ArtistResponse? {
        reader.beginObject()
        var id: String? = null
        var profileImage: String? = null
        var profileName: String? = null
        while (true) {
            if (reader.hasNext()) {
                val index = reader.selectName(options);
                if (index != -1) {
                    when (index) {
                        0 -> id = stringAdapter.fromJson(reader)
                        1 -> profileImage = stringAdapter.fromJson(reader)
                        2 -> profileName = stringAdapter.fromJson(reader)
                        else -> Unit
                    }
                } else {
                    // A key not in options is dropped along with its whole value, so extra fields,
                    // even nested objects, do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            } else break
        }
        reader.endObject()
        // A key that never appeared stays null, and a repeated key keeps the last value read.
        return ArtistResponse(id, profileImage, profileName)
    }

    override fun toJson(writer: JsonWriter, value: ArtistResponse?) {
        var value: ArtistResponse? = value
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("profileImage")
        stringAdapter.toJson(writer, value.profileImage)
        writer.name("profileName")
        stringAdapter.toJson(writer, value.profileName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ArtistResponse)"
    }
}
