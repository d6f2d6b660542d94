/*
 * Converts PaymentLogInfo to and from JSON. fromJson walks the object once, matching names by
 * their index in options, and records in a bit mask which defaulted fields appeared. If all five
 * did, it calls the primary constructor. Otherwise it calls Kotlin's default-argument constructor
 * through reflection, so absent fields take their declared defaults. toJson always writes all six
 * fields in a fixed order.
 */
package com.calvidor.global.presentation.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentLogInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentLogInfo>() {

    /**
     * Each name's position here is the case number selectName returns in fromJson, so reordering
     * this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "productPriceData",
            "shippingFeeData", "paymentPriceData", "couponDiscountPriceData", "products")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "orderId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "productPriceData")

    private val productListAdapter: JsonAdapter<List<ProductContent>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductContent::class.java), emptySet(),
            "products")

    @Volatile
    private var constructorRef: Constructor<PaymentLogInfo>? = null

    override fun fromJson(reader: JsonReader): PaymentLogInfo {
        var orderId: String? = null
        var productPriceData: Double = 0.0
        var shippingFeeData: Double = 0.0
        var paymentPriceData: Double = 0.0
        var couponDiscountPriceData: Double = 0.0
        // When a price is absent, its mask bit stays set, so the constructor's own default
        // replaces the 0.0 passed in.
        var products: List<ProductContent>? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any known field throws unexpectedNull, while an unknown name (-1) is
            // skipped together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    orderId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                }
                1 -> {
                    productPriceData = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("productPriceData", "productPriceData",
                                    reader)
                    // Bit 0 belongs to orderId, which has no default and is never cleared; bits 1
                    // to 5 are the five defaulted fields, in declaration order.
                    mask = mask and (2.inv())
                }
                2 -> {
                    shippingFeeData = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("shippingFeeData", "shippingFeeData",
                                    reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    paymentPriceData = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paymentPriceData", "paymentPriceData",
                                    reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    couponDiscountPriceData = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("couponDiscountPriceData",
                                    "couponDiscountPriceData", reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    products = productListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("products", "products", reader)
                    mask = mask and (32.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted parameters were read, so the primary constructor can be used.
        return if (mask == 62.inv()) {
            // 62 is bits 1 through 5, so this branch needs every defaulted field present. products
            // is then non-null, which makes the cast hold. A missing orderId throws
            // missingProperty on either branch.
            PaymentLogInfo(
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                productPriceData = productPriceData,
                shippingFeeData = shippingFeeData,
                paymentPriceData = paymentPriceData,
                couponDiscountPriceData = couponDiscountPriceData,
                products = products as List<ProductContent>
            )
        } else {
            // Example: JSON with only orderId and products clears bit 5 alone, giving mask
            // 32.inv(), which is not 62.inv(). This path then runs, and the constructor uses
            // defaults for the four prices whose bits are still set. The trailing Int and marker
            // parameters receive the mask and null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: PaymentLogInfo::class.java.getDeclaredConstructor(
                String::class.java, Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                    productPriceData,
                    shippingFeeData,
                    paymentPriceData,
                    couponDiscountPriceData, products,
                    mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PaymentLogInfo?) {
        // Null values are rejected here; callers that need null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("productPriceData")
        doubleAdapter.toJson(writer, value.productPriceData)
        writer.name("shippingFeeData")
        doubleAdapter.toJson(writer, value.shippingFeeData)
        writer.name("paymentPriceData")
        doubleAdapter.toJson(writer, value.paymentPriceData)
        writer.name("couponDiscountPriceData")
        doubleAdapter.toJson(writer, value.couponDiscountPriceData)
        writer.name("products")
        productListAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentLogInfo)"
}
