/*
 * Reads and writes CountryResponse JSON with Moshi's streaming reader and writer. fromJson walks
 * the object once. It matches each key against options by position and passes the value to one of
 * three delegate adapters, one per value type, which Moshi supplies at construction. toJson writes
 * all fourteen properties back under their JSON names in a fixed order, so fromJson can read what
 * it writes.
 */
package com.calvidor.global.api.model.reponse.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {
    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches in fromJson must change together; for example, "linePrimary" sits at index 8 and
     * fills primaryAddress.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("addressId", "phoneNumber", "flagImageUrl", "nationAlpha2Code",
            "nationCallingCode", "nationName", "city", "fullName", "linePrimary", "lineSecondary",
            "postcode", "state", "optional", "isDefault")

    /**
     * One String adapter serves all six string properties; the last argument only names a property
     * for Moshi to cite if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "addressId")

    private val fieldResponseAdapter: JsonAdapter<FieldResponse?> =
        moshi.adapter(FieldResponse::class.java, emptySet(), "city")

    /**
     * javaObjectType asks for the boxed Boolean, so the adapter's type matches the nullable
     * isDefault property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isDefault")

    /**
     * Each local starts null and stays null unless its key appears. A missing key and a JSON null
     * give the same result, {} yields an all-null CountryResponse, and a key seen twice keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): CountryResponse {
        reader.beginObject()
        var addressId: String? = null
        var phoneNumber: String? = null
        var flagImageUrl: String? = null
        var alphaCode: String? = null
        var callingCode: String? = null
        var countryName: String? = null
        var city: FieldResponse? = null
        var fullName: FieldResponse? = null
        var primaryAddress: FieldResponse? = null
        var secondaryAddress: FieldResponse? = null
        var postcode: FieldResponse? = null
        var state: FieldResponse? = null
        var optional: FieldResponse? = null
        var isDefault: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> addressId = stringAdapter.fromJson(reader)
                1 -> phoneNumber = stringAdapter.fromJson(reader)
                2 -> flagImageUrl = stringAdapter.fromJson(reader)
                3 -> alphaCode = stringAdapter.fromJson(reader)
                4 -> callingCode = stringAdapter.fromJson(reader)
                5 -> countryName = stringAdapter.fromJson(reader)
                6 -> city = fieldResponseAdapter.fromJson(reader)
                7 -> fullName = fieldResponseAdapter.fromJson(reader)
                8 -> primaryAddress = fieldResponseAdapter.fromJson(reader)
                9 -> secondaryAddress = fieldResponseAdapter.fromJson(reader)
                10 -> postcode = fieldResponseAdapter.fromJson(reader)
                11 -> state = fieldResponseAdapter.fromJson(reader)
                12 -> optional = fieldResponseAdapter.fromJson(reader)
                13 -> isDefault = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so an enclosing reader, such as one iterating a list,
        // continues after this object.
        reader.endObject()
        return CountryResponse(
                addressId = addressId,
                phoneNumber = phoneNumber,
                flagImageUrl = flagImageUrl,
                alphaCode = alphaCode,
                callingCode = callingCode,
                countryName = countryName,
                city = city,
                fullName = fullName,
                primaryAddress = primaryAddress,
                secondaryAddress = secondaryAddress,
                postcode = postcode,
                state = state,
                optional = optional,
                isDefault = isDefault)
    }

    /**
     * Unlike fromJson, this refuses a null object rather than writing JSON null; each property
     * goes out under its JSON name, for example alphaCode as nationAlpha2Code.
     */
    override fun toJson(writer: JsonWriter, value_: CountryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressId")
        stringAdapter.toJson(writer, value_.addressId)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("flagImageUrl")
        stringAdapter.toJson(writer, value_.flagImageUrl)
        writer.name("nationAlpha2Code")
        stringAdapter.toJson(writer, value_.alphaCode)
        writer.name("nationCallingCode")
        stringAdapter.toJson(writer, value_.callingCode)
        writer.name("nationName")
        stringAdapter.toJson(writer, value_.countryName)
        writer.name("city")
        fieldResponseAdapter.toJson(writer, value_.city)
        writer.name("fullName")
        fieldResponseAdapter.toJson(writer, value_.fullName)
        writer.name("linePrimary")
        fieldResponseAdapter.toJson(writer, value_.primaryAddress)
        writer.name("lineSecondary")
        fieldResponseAdapter.toJson(writer, value_.secondaryAddress)
        writer.name("postcode")
        fieldResponseAdapter.toJson(writer, value_.postcode)
        writer.name("state")
        fieldResponseAdapter.toJson(writer, value_.state)
        writer.name("optional")
        fieldResponseAdapter.toJson(writer, value_.optional)
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.endObject()
    }

    /**
     * The 41 is only the builder's starting capacity; the text is
     * GeneratedJsonAdapter(CountryResponse) either way.
     */
    override fun toString(): String =
        StringBuilder(41).append("GeneratedJsonAdapter(").append("CountryResponse").append(")").toString()
}
