/*
 * Converts SearchResultResponse to and from a JSON object with the keys success and fail. Each
 * value is delegated to the adapter Moshi supplies for its type, so the nested Success is parsed
 * by that type's own adapter. fromJson accepts the keys in any order and ignores unknown ones, and
 * toJson writes success first, then fail.
 */
package com.calvidor.global.api.model.reponse.search

import com.calvidor.global.api.model.reponse.common.DefaultFail
import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultResponse>() {

    /**
     * Position 0 is success and position 1 is fail, and the when branches in fromJson rely on this
     * order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
    val nullableSuccessAdapter: JsonAdapter<SearchResultResponse.Success?> = moshi.adapter(SearchResultResponse.Success::class.java, setOf(), "success")
    val nullableDefaultFailAdapter: JsonAdapter<DefaultFail?> = moshi.adapter(DefaultFail::class.java, setOf(), "fail")

    override fun fromJson(reader: JsonReader): SearchResultResponse {
        reader.beginObject()
        var success: SearchResultResponse.Success? = null
        var fail: DefaultFail? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            when (index) {
                0 -> success = nullableSuccessAdapter.fromJson(reader)
                1 -> fail = nullableDefaultFailAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A part whose key is absent stays null, so {"fail":{...}} gives success = null.
        return SearchResultResponse(success = success, fail = fail)
    }

    override fun toJson(writer: JsonWriter, searchResultResponse: SearchResultResponse?) {
        // A null input throws NullPointerException with this message, so a nullable value must be
        // written through nullSafe().
        Objects.requireNonNull(searchResultResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        nullableSuccessAdapter.toJson(writer, searchResultResponse?.success)
        writer.name("fail")
        nullableDefaultFailAdapter.toJson(writer, searchResultResponse?.fail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultResponse)"
}
