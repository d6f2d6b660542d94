/*
 * Maps AddressFieldResponse.Fail.Fields to and from a flat JSON object with ten string-valued
 * keys. One shared string adapter reads and writes every key. The option list fixes the index each
 * key gets in fromJson. Reading collects each value into a local and builds Fields only after the
 * object closes. Writing emits the keys in the same order as the option list.
 */
package com.calvidor.global.api.model.reponse.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressFieldResponse_Fail_FieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressFieldResponse.Fail.Fields>() {

    /**
     * The order here defines indexes 0 to 9 in fromJson. For example, postcode is index 8, so
     * inserting a name before it would shift it and every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "phoneNumber", "nationAlpha2Code", "nationCallingCode", "fullName", "linePrimary",
            "lineSecondary", "city", "state", "postcode", "optional")

    /**
     * This single adapter serves all ten keys, even though phoneNumber is the field name passed
     * when it is created.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "phoneNumber")

    /**
     * Each local starts null, so a key absent from the input stays null in the result, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): AddressFieldResponse.Fail.Fields {
        reader.beginObject()
        var phoneNumber: String? = null
        var nationAlpha2Code: String? = null
        var nationCallingCode: String? = null
        var fullName: String? = null
        var linePrimary: String? = null
        var lineSecondary: String? = null
        var city: String? = null
        var state: String? = null
        var postcode: String? = null
        var optional: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phoneNumber = stringAdapter.fromJson(reader)
                1 -> nationAlpha2Code = stringAdapter.fromJson(reader)
                2 -> nationCallingCode = stringAdapter.fromJson(reader)
                3 -> fullName = stringAdapter.fromJson(reader)
                4 -> linePrimary = stringAdapter.fromJson(reader)
                5 -> lineSecondary = stringAdapter.fromJson(reader)
                6 -> city = stringAdapter.fromJson(reader)
                7 -> state = stringAdapter.fromJson(reader)
                8 -> postcode = stringAdapter.fromJson(reader)
                9 -> optional = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs only after hasNext reports no more names, consuming the closing brace
        // before Fields is built.
        reader.endObject()
        return AddressFieldResponse.Fail.Fields(
                phoneNumber = phoneNumber,
                nationAlpha2Code = nationAlpha2Code,
                nationCallingCode = nationCallingCode,
                fullName = fullName,
                linePrimary = linePrimary,
                lineSecondary = lineSecondary,
                city = city,
                state = state,
                postcode = postcode,
                optional = optional
            )
    }

    /**
     * Keys are written in option-list order, phoneNumber first and optional last, independent of
     * the order they were read in.
     */
    override fun toJson(writer: JsonWriter, value: AddressFieldResponse.Fail.Fields?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("nationAlpha2Code")
        stringAdapter.toJson(writer, value.nationAlpha2Code)
        writer.name("nationCallingCode")
        stringAdapter.toJson(writer, value.nationCallingCode)
        writer.name("fullName")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("linePrimary")
        stringAdapter.toJson(writer, value.linePrimary)
        writer.name("lineSecondary")
        stringAdapter.toJson(writer, value.lineSecondary)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("postcode")
        stringAdapter.toJson(writer, value.postcode)
        writer.name("optional")
        stringAdapter.toJson(writer, value.optional)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressFieldResponse.Fail.Fields)"
}
