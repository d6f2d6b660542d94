/*
 * Pairs a nullable default Country with a nullable list of Country options.
 */
package com.calvidor.global.api.model.reponse.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultCountryResponse(
    val default: Country?,
    val options: List<Country>?
)
