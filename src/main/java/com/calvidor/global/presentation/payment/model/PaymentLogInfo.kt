/*
 * Carries an order's prices and products for payment logging, and can be turned into JSON or
 * passed through a Parcel.
 */
package com.calvidor.global.presentation.payment.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentLogInfo(
    val orderId: String,
    val productPriceData: Double = 0.0,
    val shippingFeeData: Double = 0.0,
    val paymentPriceData: Double = 0.0,
    val couponDiscountPriceData: Double = 0.0,
    val products: List<ProductContent> = emptyList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentLogInfo> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them: orderId, the four
         * prices, the product count, then each product. Any change to one side must be mirrored in
         * the other. A null orderId makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel) = PaymentLogInfo(
            orderId = parcel.readString()!!,
            productPriceData = parcel.readDouble(),
            shippingFeeData = parcel.readDouble(),
            paymentPriceData = parcel.readDouble(),
            couponDiscountPriceData = parcel.readDouble(),
            products = ArrayList<ProductContent>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(ProductContent.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int): Array<PaymentLogInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeDouble(productPriceData)
        dest.writeDouble(shippingFeeData)
        dest.writeDouble(paymentPriceData)
        dest.writeDouble(couponDiscountPriceData)
        // The count comes first so createFromParcel knows how many ProductContent entries to read;
        // an empty list writes 0 and reads back empty.
        dest.writeInt(products.size)
        products.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
