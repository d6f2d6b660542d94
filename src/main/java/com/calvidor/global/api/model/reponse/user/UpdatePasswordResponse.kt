/*
 * Models a password-change reply as a ResultResponse that holds EmptySuccess on success, or on
 * failure an optional message plus optional per-input errors.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdatePasswordResponse(
    success: EmptySuccess?,
    fail: Fail?
) : ResultResponse<EmptySuccess, UpdatePasswordResponse.Fail>(success, fail) {

    @JsonClass(generateAdapter = true)
    class Fail(
        val fields: Fields?,
        val message: String?
    ) {
        /**
         * Each property holds the JSON value under current, change or confirm, and is null when
         * that key is absent.
         */
        @JsonClass(generateAdapter = true)
        data class Fields(
            val current: String?,
            val change: String?,
            val confirm: String?
        )
    }
}
