/*
 * Converts the update-info part of an app-start response between JSON and
 * InitAppResponse.UpdateInfo. Reading walks the object's keys once and hands each known key's
 * value to an adapter obtained from the Moshi instance at construction. The result is built only
 * after the object closes. Writing emits both keys in a fixed order.
 */
package com.calvidor.global.api.model.reponse.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InitAppResponse_UpdateInfoJsonAdapter(moshi: Moshi) : JsonAdapter<InitAppResponse.UpdateInfo>() {
    /**
     * The positions here are what selectName returns, so 0 is "isUpdatable" and 1 is "updateLink";
     * reordering these names requires reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isUpdatable", "updateLink")

    private val updatableAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "updatable")

    private val updateLinkAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "updateLink")

    override fun fromJson(reader: JsonReader): InitAppResponse.UpdateInfo {
        // A key missing from the input leaves its variable null; if a key repeats, the later value
        // overwrites the earlier one.
        var updatable: Boolean? = null
        var updateLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    updatable = updatableAdapter.fromJson(reader)
                }

                1 -> {
                    updateLink = updateLinkAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown key is consumed as both name and value so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InitAppResponse.UpdateInfo(
            updatable = updatable,
            updateLink = updateLink
        )
    }

    override fun toJson(writer: JsonWriter, value: InitAppResponse.UpdateInfo?) {
        // A null value is refused here; callers that need to write null wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isUpdatable")
        updatableAdapter.toJson(writer, value.updatable)
        writer.name("updateLink")
        updateLinkAdapter.toJson(writer, value.updateLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InitAppResponse.UpdateInfo)"
}
