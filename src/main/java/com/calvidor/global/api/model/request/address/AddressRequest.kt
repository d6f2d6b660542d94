/*
 * Mutable address payload for requests; every property defaults to an empty string or false, so
 * JSON may omit any of them and the defaults fill the gaps.
 */
package com.calvidor.global.api.model.request.address

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRequest(
    var nationAlpha2Code: String = "",
    var nationCallingCode: String = "",
    var phoneNumber: String = "",
    var fullName: String = "",
    var linePrimary: String = "",
    var lineSecondary: String = "",
    var city: String = "",
    var state: String = "",
    var postcode: String = "",
    var optional: String = "",
    var isDefault: Boolean = false
)
