/*
 * Reads and writes AuthorResponse JSON objects with the names id, name and profileImageUrl,
 * passing every value to a single String adapter fetched from Moshi at construction. fromJson
 * gathers the three values in any order before building the data class, and toJson writes them
 * back in that fixed order.
 */
package com.calvidor.global.api.model.reponse.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthorResponse>() {

    /**
     * The when branches in fromJson depend on these positions: 0 is id, 1 is name, 2 is
     * profileImageUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "profileImageUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): AuthorResponse? {
        var id: String? = null
        var name: String? = null
        var profileImageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options give -1 and are skipped with their values; absent names leave
            // the property null, and repeated ones keep the last value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> profileImageUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthorResponse(
            id = id,
            name = name,
            profileImageUrl = profileImageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("profileImageUrl")
        stringAdapter.toJson(writer, value.profileImageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthorResponse)"
}
