/*
 * Converts the success payload of the artist list response. fromJson collects an artist list and a
 * pagination cursor from an object whose keys may come in any order, and toJson writes them back
 * as artists, then paginationCursor. Each part is delegated to an adapter looked up from Moshi
 * once, at construction.
 */
package com.calvidor.global.api.model.reponse.artist

import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ValtaTixListResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<ValtaTixListResponse.Success?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("artists", "paginationCursor")
    /**
     * MutableList::class.java is java.util.List at runtime, so this asks Moshi for a
     * List<ArtistInfoResponse> adapter, which converts each array element through the
     * ArtistInfoResponse adapter.
     */
    private val artistsAdapter: JsonAdapter<List<ArtistInfoResponse>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            ArtistInfoResponse::class.java
        ),
        emptySet(),
        "artists"
    )
    private val paginationCursorAdapter: JsonAdapter<PaginationCursor?> = moshi.adapter(
        PaginationCursor::class.java,
        emptySet(),
        "paginationCursor"
    )

    /**
     * Keys outside options are skipped; for {"artists":[],"total":5} the result has an empty
     * artist list and a null cursor.
     */
    override fun fromJson(reader: JsonReader): ValtaTixListResponse.Success {
        reader.beginObject()
        var artists: List<ArtistInfoResponse>? = null
        var paginationCursor: PaginationCursor? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> artists = artistsAdapter.fromJson(reader)
                1 -> paginationCursor = paginationCursorAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValtaTixListResponse.Success(artists, paginationCursor)
    }

    /**
     * A null payload throws here; only its fields may be null.
     */
    override fun toJson(writer: JsonWriter, value: ValtaTixListResponse.Success?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artists")
        artistsAdapter.toJson(writer, value.artists)
        writer.name("paginationCursor")
        paginationCursorAdapter.toJson(writer, value.paginationCursor)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ValtaTixListResponse.Success)"
    }
}
