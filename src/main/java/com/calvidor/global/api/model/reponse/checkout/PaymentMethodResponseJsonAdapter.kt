/*
 * Reads and writes PaymentMethodResponse as a flat JSON object. Five text fields share one String
 * delegate and isActive uses a Boolean delegate, both supplied by the Moshi instance given at
 * construction. fromJson collects matched values into nullable locals, skips unknown keys, and
 * builds the object once the closing brace is reached. toJson writes all six keys in the same
 * order as options.
 */
package com.calvidor.global.api.model.reponse.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentMethodResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodResponse>() {

    /**
     * The index of each name is the number matched in fromJson, for example "url" is 3 and
     * "isActive" is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "label", "icon", "url",
            "description", "isActive")

    /**
     * The field name "type" only labels Moshi's lookup error, and the same adapter also reads
     * label, icon, url and description.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "type")

    /**
     * The boxed Boolean type lets a JSON null be read as a Kotlin null instead of failing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isActive")

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentMethodResponse)"
    }

    /**
     * None of the keys are required, and any key that is missing stays null in the result.
     */
    override fun fromJson(reader: JsonReader): PaymentMethodResponse {
        reader.beginObject()
        var type: String? = null
        var label: String? = null
        var icon: String? = null
        var url: String? = null
        var description: String? = null
        var isActive: Boolean? = null
        while (reader.hasNext()) {
            // A -1 from selectName means the name is not in options.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> label = stringAdapter.fromJson(reader)
                2 -> icon = stringAdapter.fromJson(reader)
                3 -> url = stringAdapter.fromJson(reader)
                4 -> description = stringAdapter.fromJson(reader)
                5 -> isActive = booleanAdapter.fromJson(reader)
                -1 -> {
                    // skipName followed by skipValue discards an unknown member completely,
                    // including any nested content.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentMethodResponse(
            type = type,
            label = label,
            icon = icon,
            url = url,
            description = description,
            isActive = isActive
        )
    }

    /**
     * A null value throws, so this adapter must be wrapped with nullSafe to write a null payment
     * method.
     */
    override fun toJson(writer: JsonWriter, value: PaymentMethodResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)
        writer.endObject()
    }
}
