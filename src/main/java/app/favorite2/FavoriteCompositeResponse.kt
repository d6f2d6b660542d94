/*
 * Combines favorite product and favorite artist success responses with a next value; every field
 * defaults to null, so any may be absent.
 */
package app.favorite2

import com.calvidor.global.api.model.reponse.artist.ValtaTixListResponse
import com.calvidor.global.api.model.reponse.favorite.FavoriteListResponse

data class FavoriteCompositeResponse(
    val favoriteProduct: FavoriteListResponse.Success? = null,
    val favoriteArtist: ValtaTixListResponse.Success? = null,

    val next: String? = null
)
