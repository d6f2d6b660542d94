/*
 * Reads and writes CartItemIdsRequest as JSON with Moshi. fromJson keeps only the cartItemIds
 * name, skips any other, and uses bit 0 of a mask to note whether cartItemIds arrived. If it did,
 * the ordinary constructor is called. If not, the cached default-argument constructor supplies the
 * empty array. toJson always writes the field.
 */
package com.calvidor.global.api.model.request.cart

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CartItemIdsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartItemIdsRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cartItemIds")

    private val stringArrayAdapter: JsonAdapter<Array<String>> =
            moshi.adapter(Types.arrayOf(String::class.java), emptySet(),
            "cartItemIds")

    @Volatile
    private var constructorRef: Constructor<CartItemIdsRequest>? = null

    override fun fromJson(reader: JsonReader): CartItemIdsRequest {
        var cartItemIds: Array<String>? = null
        // All bits start set; clearing bit 0 marks cartItemIds as read.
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
                    // An explicit JSON null throws instead of becoming an empty array.
                    cartItemIds = stringArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartItemIds", "cartItemIds", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // A value of 0xfffffffe means the field was read; an object without it leaves the mask at
        // -1 and takes the else branch.
        if (mask0 == 0xfffffffe.toInt()) {
            return CartItemIdsRequest(
              cartItemIds = cartItemIds as Array<String>
            )
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<CartItemIdsRequest> = this.constructorRef ?:
                    CartItemIdsRequest::class.java.getDeclaredConstructor(Array<String>::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .apply { this@CartItemIdsRequestJsonAdapter.constructorRef = this }
            // A mask of -1 makes the constructor use emptyArray() for cartItemIds, and the null
            // fills the marker parameter.
            return localConstructor.newInstance(cartItemIds, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CartItemIdsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartItemIds")
        stringArrayAdapter.toJson(writer, value.cartItemIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartItemIdsRequest)"
}
