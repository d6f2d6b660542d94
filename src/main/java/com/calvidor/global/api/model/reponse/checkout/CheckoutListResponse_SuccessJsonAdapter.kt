/*
 * Converts JSON objects to and from CheckoutListResponse.Success using Moshi. The constructor asks
 * the given Moshi instance for one delegate adapter per distinct field type, and several fields of
 * the same type share one delegate. fromJson walks the object's keys, matches each key by its
 * index in options, hands the value to the matching delegate and keeps the result in a nullable
 * local; it then builds Success from those locals. toJson writes the ten keys in one fixed order
 * through the same delegates.
 */
package com.calvidor.global.api.model.reponse.checkout

import com.calvidor.global.api.model.reponse.cart.TotalPriceResponse
import com.calvidor.global.api.model.reponse.checkout.CheckoutListResponse.Success
import com.calvidor.global.api.model.reponse.common.ArtistItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CheckoutListResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<Success>() {

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it. For example, "code" is 1 and "appliedCoupon" is 9, so reordering
     * this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("artists", "code",
            "id", "payments", "shipping", "privacyPolicyUrl", "taxPolicyUrl", "totalPrice",
            "applicableCouponCount", "appliedCoupon")

    /**
     * A parameterized List type is built because List::class.java alone carries no element type.
     * The last argument is the field name that Moshi reports if no adapter can be found.
     */
    private val artistsAdapter: JsonAdapter<List<ArtistItemResponse>> = moshi.adapter<List<ArtistItemResponse>>(
            Types.newParameterizedType(List::class.java, ArtistItemResponse::class.java),
            emptySet(), "artists")

    /**
     * One adapter serves code, id, privacyPolicyUrl and taxPolicyUrl, because they all have the
     * same String? type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "code")

    private val paymentsAdapter: JsonAdapter<List<PaymentMethodResponse>> = moshi.adapter<List<PaymentMethodResponse>>(
            Types.newParameterizedType(List::class.java, PaymentMethodResponse::class.java),
            emptySet(), "payments")

    private val shippingAdapter: JsonAdapter<ShippingAddressResponse?> = moshi.adapter<ShippingAddressResponse?>(
            ShippingAddressResponse::class.java, emptySet(), "shipping")

    private val totalPriceAdapter: JsonAdapter<TotalPriceResponse?> = moshi.adapter<TotalPriceResponse?>(
            TotalPriceResponse::class.java, emptySet(), "totalPrice")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can come back as a Kotlin null
     * instead of failing as a primitive int would.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "applicableCouponCount")

    private val appliedCouponAdapter: JsonAdapter<AppliedCouponResponse?> = moshi.adapter<AppliedCouponResponse?>(
            AppliedCouponResponse::class.java, emptySet(), "appliedCoupon")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CheckoutListResponse.Success)"
    }

    /**
     * Every field starts as null and stays null if its key is absent, so no field is required. If
     * a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Success {
        reader.beginObject()
        var artists: List<ArtistItemResponse>? = null
        var code: String? = null
        var id: String? = null
        var payments: List<PaymentMethodResponse>? = null
        var shipping: ShippingAddressResponse? = null
        var privacyPolicyUrl: String? = null
        var taxPolicyUrl: String? = null
        var totalPrice: TotalPriceResponse? = null
        var applicableCouponCount: Int? = null
        var appliedCoupon: AppliedCouponResponse? = null
        while (reader.hasNext()) {
            // selectName returns the index of a known name in options, or -1 when the name is not
            // in the list.
            when(reader.selectName(options)) {
                0 -> artists = artistsAdapter.fromJson(reader)
                1 -> code = stringAdapter.fromJson(reader)
                2 -> id = stringAdapter.fromJson(reader)
                3 -> payments = paymentsAdapter.fromJson(reader)
                4 -> shipping = shippingAdapter.fromJson(reader)
                5 -> privacyPolicyUrl = stringAdapter.fromJson(reader)
                6 -> taxPolicyUrl = stringAdapter.fromJson(reader)
                7 -> totalPrice = totalPriceAdapter.fromJson(reader)
                8 -> applicableCouponCount = integerAdapter.fromJson(reader)
                9 -> appliedCoupon = appliedCouponAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, have to be consumed before the loop reads the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject only succeeds once every member has been consumed, which the loop guarantees.
        reader.endObject()
        return Success(
            artists = artists,
            code = code,
            id = id,
            payments = payments,
            shipping = shipping,
            privacyPolicyUrl = privacyPolicyUrl,
            taxPolicyUrl = taxPolicyUrl,
            totalPrice = totalPrice,
            applicableCouponCount = applicableCouponCount,
            appliedCoupon = appliedCoupon)
    }

    /**
     * A null Success is rejected rather than written, because this adapter does not handle null at
     * the top level itself.
     */
    override fun toJson(writer: JsonWriter, value: Success?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order is fixed here and does not depend on the order the keys had when the JSON
        // was read.
        writer.beginObject()
        writer.name("artists")
        artistsAdapter.toJson(writer, value.artists)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("payments")
        paymentsAdapter.toJson(writer, value.payments)
        writer.name("shipping")
        shippingAdapter.toJson(writer, value.shipping)
        writer.name("privacyPolicyUrl")
        stringAdapter.toJson(writer, value.privacyPolicyUrl)
        writer.name("taxPolicyUrl")
        stringAdapter.toJson(writer, value.taxPolicyUrl)
        writer.name("totalPrice")
        totalPriceAdapter.toJson(writer, value.totalPrice)
        writer.name("applicableCouponCount")
        integerAdapter.toJson(writer, value.applicableCouponCount)
        writer.name("appliedCoupon")
        appliedCouponAdapter.toJson(writer, value.appliedCoupon)
        writer.endObject()
    }
}
