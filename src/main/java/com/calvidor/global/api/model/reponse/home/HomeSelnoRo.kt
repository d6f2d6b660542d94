/*
 * Plain data holder whose seven nullable properties each map to the JSON key of the same name;
 * price is a string and imageUrl a list of strings.
 */
package com.calvidor.global.api.model.reponse.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeSelnoRo (

    @Json(name = "id")
    val id: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "price")
    val price: String?,

    @Json(name = "idolGroup")
    val idolGroup: String?,

    @Json(name = "idolName")
    val idolName: String?,

    @Json(name = "thumbnailImage")
    val thumbnailImage: String?,

    @Json(name = "imageUrl")
    val imageUrl: List<String>?
)
