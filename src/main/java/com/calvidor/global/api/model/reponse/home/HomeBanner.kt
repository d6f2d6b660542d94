/*
 * Carries one home banner decoded from JSON. All four fields are nullable, and the @Json names
 * equal the property names.
 */
package com.calvidor.global.api.model.reponse.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HomeBanner(

    val id: String?,
    val title: String?,
    @Json(name = "imageUrl")
    val imageUrl: String?,
    @Json(name = "landingScheme")
    val landingScheme: String?

)
