/*
 * Declares the artist list response envelope, passing its success and fail parts straight to
 * ResultResponse.
 */
package com.calvidor.global.api.model.reponse.artist

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ValtaTixListResponse(success: Success?, fail: DefaultFail?)
    : ResultResponse<ValtaTixListResponse.Success, DefaultFail>(success, fail) {

    /**
     * The success payload holds one page of artists plus its pagination cursor.
     */
    @JsonClass(generateAdapter = true)
    data class Success(
        val artists : List<ArtistInfoResponse>?,
        val paginationCursor: PaginationCursor?
    )
}
