/*
 * Models one saved address and its country details as Moshi reads them. The @Json names map server
 * keys such as nationName onto other property names, and every property is nullable, so absent
 * keys never make parsing fail.
 */
package com.calvidor.global.api.model.reponse.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
    val addressId: String?,
    val phoneNumber: String?,
    val flagImageUrl: String?,
    @Json(name = "nationAlpha2Code")
    val alphaCode: String?,
    @Json(name = "nationCallingCode")
    val callingCode: String?,
    @Json(name = "nationName")
    val countryName: String?,
    val city: FieldResponse?,
    val fullName: FieldResponse?,
    @Json(name = "linePrimary")
    val primaryAddress: FieldResponse?,
    @Json(name = "lineSecondary")
    val secondaryAddress: FieldResponse?,
    val postcode: FieldResponse?,
    val state: FieldResponse?,
    val optional: FieldResponse?,
    val isDefault: Boolean?
)
