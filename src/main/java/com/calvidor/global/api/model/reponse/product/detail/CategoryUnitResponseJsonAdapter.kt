/*
 * Maps CategoryUnitResponse to and from a JSON object with keys "success" and "fail", handing each
 * value to the Moshi adapter for CategoryUnitResponse.Success or DefaultFail. fromJson collects
 * whichever keys appear, in any order, and builds the response once the object closes. toJson
 * emits both keys, reading success and fail through the ResultResponse base type.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class CategoryUnitResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryUnitResponse>() {

    /**
     * Each name's position in this list is the index selectName returns, and the when branches
     * rely on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "fail")

    private val successAdapter: JsonAdapter<CategoryUnitResponse.Success?>
            = moshi.adapter(CategoryUnitResponse.Success::class.java, emptySet(), "success")

    private val failAdapter: JsonAdapter<DefaultFail?>
            = moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): CategoryUnitResponse {
        var success: CategoryUnitResponse.Success? = null
        var fail: DefaultFail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = successAdapter.fromJson(reader)
                }

                1 -> {
                    fail = failAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is still unread after selectName, so it is skipped before
                    // its value; for example, {"fail":{},"meta":{}} fills fail, skips meta and
                    // leaves success null.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryUnitResponse(
            success,
            fail
            )
    }

    override fun toJson(writer: JsonWriter, value_: CategoryUnitResponse?) {
        // Passing null throws NullPointerException rather than writing JSON null.
        val value = Objects.requireNonNull<CategoryUnitResponse>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("fail")
        failAdapter.toJson(writer, value.fail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CategoryUnitResponse)"

}
