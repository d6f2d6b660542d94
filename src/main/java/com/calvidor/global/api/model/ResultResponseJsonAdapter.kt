/*
 * Converts a ResultResponse with generic success and fail types to and from a JSON object with the
 * keys success and fail. The constructor takes the two resolved type arguments and asks Moshi for
 * one delegate adapter per slot. fromJson and toJson then pass each key's value through its
 * delegate. On read, keys other than these two are skipped.
 */
package com.calvidor.global.api.model

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResultResponseJsonAdapter<S, F>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ResultResponse<S, F>>() {

    /**
     * The array must hold exactly two entries, S then F; any other size fails at construction
     * rather than at first use.
     */
    init {
        if (types.size != 2) {
            throw IllegalArgumentException(
                "TypeVariable mismatch: Expecting 2 types for generic type variables [S, F], but received ${types.size}"
            )
        }
    }

    /**
     * Option indexes 0 and 1 match the when branches in fromJson, so reordering these names would
     * swap which adapter reads which key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "fail")

    /**
     * Type index 0 feeds the success adapter and index 1 the fail adapter, so callers must pass
     * the types in S, F order.
     */
    private val successAdapter: JsonAdapter<S?> = moshi.adapter(
        types[0],
        emptySet(),
        "success"
    )

    private val failAdapter: JsonAdapter<F?> = moshi.adapter(
        types[1],
        emptySet(),
        "fail"
    )

    /**
     * A key missing from the object leaves its slot null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ResultResponse<S, F> {
        reader.beginObject()
        var success: S? = null
        var fail: F? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResultResponse<S, F>(
                success = success,
                fail = fail
            )
    }

    /**
     * A null response is rejected instead of being written as JSON null. Names are written in the
     * fixed order success then fail, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value: ResultResponse<S, F>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("fail")
        failAdapter.toJson(writer, value.fail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResultResponse)"
}
