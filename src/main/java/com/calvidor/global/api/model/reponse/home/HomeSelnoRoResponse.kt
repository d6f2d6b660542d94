/*
 * Declares the response for this endpoint as a ResultResponse with a nullable Success payload and
 * a nullable DefaultFail.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HomeSelnoRoResponse(success: HomeSelnoRoResponse.Success?, fail: DefaultFail?)
    : ResultResponse<HomeSelnoRoResponse.Success, DefaultFail>(success = success, fail = fail) {

    /**
     * Success carries an id, a title and a list of HomeSelnoRo items, each nullable and read from
     * the JSON key of the same name.
     */
    @JsonClass(generateAdapter = true)
    data class Success (

        @Json(name = "id")
        val id: String?,

        @Json(name = "title")
        val title: String?,

        @Json(name = "products")
        val products: List<HomeSelnoRo>?
    )
}
