/*
 * Holds one product id and its quantity; Moshi converts it to and from JSON through the generated
 * adapter, and Android passes it between components as a Parcelable.
 */
package com.calvidor.global.presentation.payment.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductContent (
    @Json(name = "id") val id: String,
    @Json(name = "quantity") val quantity: Int
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductContent> {
        override fun createFromParcel(parcel: Parcel): ProductContent {
            // Reads the fields in the same order that writeToParcel wrote them; a null id string
            // throws NullPointerException here.
            return ProductContent(parcel.readString()!!, parcel.readInt())
        }
        override fun newArray(size: Int): Array<ProductContent?> {
            return arrayOfNulls<ProductContent>(size)
        }
    }
}
