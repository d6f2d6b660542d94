/*
 * Holds one autocomplete entry whose four nullable fields accept absent JSON members.
 */
package com.calvidor.global.api.model.reponse.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoCompleteItem(
    val id: String?,
    val type: String?,
    val text: String?,
    val imageUrl: String?
)
