/*
 * Converts the "success" part of the social sign-in response, which adds a boolean first-sign-in
 * flag to the email sign-in fields. The flag travels as the JSON key "isFirstSignIn" but lives in
 * the withJoin property, so both directions translate the name. fromJson fills four nullable
 * locals in one pass and builds the Success after the object closes. toJson writes the four
 * members in a fixed order, using the JSON name for the flag, so output read back by fromJson
 * restores the same values.
 */
package com.calvidor.global.api.model.reponse.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignInWithSnsResponse_SuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignInWithSnsResponse.Success>() {

    /**
     * Index 3 is "isFirstSignIn", and the when branch below stores it in withJoin. Keep this order
     * aligned with the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "refreshToken", "accessToken", "isFirstSignIn")

    private val userIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "userId")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "refreshToken")
    /**
     * The boxed Boolean lets the flag be null when the key is absent, instead of defaulting to
     * false.
     */
    private val withJoinAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "withJoin")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "SignInWithSnsResponse.Success" + ")"

    override fun fromJson(reader: JsonReader): SignInWithSnsResponse.Success {
        var userId: Long? = null
        var refreshToken: String? = null
        var accessToken: String? = null
        var withJoin: Boolean? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = userIdAdapter.fromJson(reader)
                1 -> refreshToken = stringAdapter.fromJson(reader)
                2 -> accessToken = stringAdapter.fromJson(reader)
                // For example, {"isFirstSignIn":true} gives withJoin = true, while a key named
                // "withJoin" is unknown and gets skipped.
                3 -> withJoin = withJoinAdapter.fromJson(reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    // The name has to be skipped before its value, because selectName consumes
                    // nothing on -1.
                    reader.skipValue()
                }
            }
        }

        return reader.run {
            // The constructor arguments follow Success's parameter order, so withJoin goes last.
            endObject()
            SignInWithSnsResponse.Success(
                userId,
                refreshToken,
                accessToken,
                withJoin
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignInWithSnsResponse.Success?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("userId")
        userIdAdapter.toJson(writer, value_.userId)

        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)

        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)

        // The flag is written under its JSON name, not the property name, so fromJson can read it
        // back.
        writer.name("isFirstSignIn")
        withJoinAdapter.toJson(writer, value_.withJoin)

        writer.endObject()
    }
}
