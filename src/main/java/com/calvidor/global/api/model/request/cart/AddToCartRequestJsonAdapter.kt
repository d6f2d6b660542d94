/*
 * Converts AddToCartRequest to and from JSON with Moshi. fromJson matches each name against a
 * fixed options table and passes the value to a child adapter for its type. It also records in a
 * bit mask which defaulted fields arrived. When both defaulted fields are present it calls the
 * ordinary constructor. Otherwise it calls the default-argument constructor, found by reflection
 * and cached, so that missing fields take their declared defaults. toJson always writes all four
 * fields.
 */
package com.calvidor.global.api.model.request.cart

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddToCartRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddToCartRequest>() {

    /**
     * The name order fixes the indexes selectName returns: 0 productId, 1 quantity, 2 optionIds, 3
     * customOptions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "quantity",
            "optionIds", "customOptions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "productId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "quantity")

    private val stringArrayAdapter: JsonAdapter<Array<String>> =
            moshi.adapter(Types.arrayOf(String::class.java), emptySet(),
            "optionIds")

    private val customOptionListAdapter:
            JsonAdapter<List<CustomOptionRequest>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, CustomOptionRequest::class.java), emptySet(), "customOptions")

    @Volatile
    private var constructorRef: Constructor<AddToCartRequest>? = null

    override fun fromJson(reader: JsonReader): AddToCartRequest {
        var productId: String? = null
        var quantity: Int? = null
        var optionIds: Array<String>? = null
        var customOptions: List<CustomOptionRequest>? = null
        // Every bit starts set, and bit n matches constructor parameter n; a cleared bit means
        // that value was read from JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any field throws here rather than falling back to a default.
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                }
                1 -> {
                    quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                }
                2 -> {
                    optionIds = stringArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionIds", "optionIds", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    customOptions = customOptionListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customOptions", "customOptions", reader)
                    // This clears bit 3. Bits 0 and 1 are never cleared, so with both optional
                    // fields read the mask becomes 0xfffffff3.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // For example, if only optionIds is sent the mask is 0xfffffffb with bit 3 still set, so
        // the else branch runs and customOptions becomes an empty list. The casts below hold
        // because this equality proves both fields were read.
        if (mask0 == 0xfffffff3.toInt()) {
            return AddToCartRequest(
                    productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                    quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                    optionIds = optionIds as Array<String>,
                    customOptions = customOptions as List<CustomOptionRequest>
            )
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<AddToCartRequest> = this.constructorRef ?:
                    AddToCartRequest::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Array<String>::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .apply { this@AddToCartRequestJsonAdapter.constructorRef = this }

            // The constructor uses the declared default for each parameter whose mask bit is set,
            // and the trailing null fills the marker parameter; productId and quantity have no
            // default, so their absence throws.
            val instance = localConstructor.newInstance(
                productId ?: throw Util.missingProperty("productId", "productId", reader),
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                optionIds,
                customOptions,
                mask0,
                null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value: AddToCartRequest?) {
        // There is no null support here; callers that need it wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Defaults are written too, so an empty optionIds goes out as [] rather than being
        // omitted.
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("optionIds")
        stringArrayAdapter.toJson(writer, value.optionIds)
        writer.name("customOptions")
        customOptionListAdapter.toJson(writer, value.customOptions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddToCartRequest)"
}
