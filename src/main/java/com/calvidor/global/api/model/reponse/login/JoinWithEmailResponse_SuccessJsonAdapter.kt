/*
 * Converts the success body of a sign-up, with a numeric "userId" and two token strings, to and
 * from JoinWithEmailResponse.Success. Moshi supplies one Long adapter for the id and one String
 * adapter that serves both tokens. fromJson collects the three values, tolerating missing or
 * unknown keys, and then constructs Success; toJson writes the same three names in a fixed order.
 */
package com.calvidor.global.api.model.reponse.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JoinWithEmailResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<JoinWithEmailResponse.Success>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "refreshToken", "accessToken")

    /**
     * javaObjectType asks for the boxed java.lang.Long, so the adapter's type is Long? and can
     * carry null rather than a primitive long.
     */
    private val userIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "userId")

    /**
     * It is named after refreshToken but is plainly String-typed, so it is also used for
     * accessToken.
     */
    private val refreshTokenAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "refreshToken")

    override fun fromJson(reader: JsonReader): JoinWithEmailResponse.Success {
        reader.beginObject()
        var userId: Long? = null
        var refreshToken: String? = null
        // All three remain null unless their key appears, and a repeated key overwrites the
        // earlier value.
        var accessToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = userIdAdapter.fromJson(reader)
                1 -> refreshToken = refreshTokenAdapter.fromJson(reader)
                2 -> accessToken = refreshTokenAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JoinWithEmailResponse.Success(userId, refreshToken, accessToken)
    }

    override fun toJson(writer: JsonWriter, value_: JoinWithEmailResponse.Success?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        userIdAdapter.toJson(writer, value_.userId)
        writer.name("refreshToken")
        refreshTokenAdapter.toJson(writer, value_.refreshToken)
        writer.name("accessToken")
        refreshTokenAdapter.toJson(writer, value_.accessToken)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(JoinWithEmailResponse.Success)"
    }
}
