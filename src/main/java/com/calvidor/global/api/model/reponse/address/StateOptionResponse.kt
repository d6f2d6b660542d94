/*
 * One entry in a FieldResponse options list: a nullable value and a nullable label.
 */
package com.calvidor.global.api.model.reponse.address

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateOptionResponse(
    val value: String?,
    val label: String?
)
