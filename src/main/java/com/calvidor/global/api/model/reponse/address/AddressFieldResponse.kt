/*
 * Specialises the success/fail response for an address request. Success carries an id, and fail
 * carries a message plus a per-field breakdown.
 */
package com.calvidor.global.api.model.reponse.address

import com.calvidor.global.api.model.ResultResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddressFieldResponse(success: Success?, fail: Fail?) :
    ResultResponse<AddressFieldResponse.Success, AddressFieldResponse.Fail>(success, fail) {

    @JsonClass(generateAdapter = true)
    data class Success(
        val id: String?
    )

    /**
     * Fail is a plain class, not a data class, so two instances compare by identity.
     */
    @JsonClass(generateAdapter = true)
    class Fail(
        val fields: Fields?,
        val message: String?
    ) {

        /**
         * Each property is a nullable string keyed by an address field name.
         */
        @JsonClass(generateAdapter = true)
        data class Fields(
            val phoneNumber: String?,
            val nationAlpha2Code: String?,
            val nationCallingCode: String?,
            val fullName: String?,
            val linePrimary: String?,
            val lineSecondary: String?,
            val city: String?,
            val state: String?,
            val postcode: String?,
            val optional: String?
        )
    }
}
