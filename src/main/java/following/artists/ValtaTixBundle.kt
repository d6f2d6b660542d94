/*
 * Groups the following-artists list use case with the favorite-update use case.
 */
package following.artists

import app.favorite.UpdateFavoriteUseCase
import domain.artist.usecase.ValtaTixListUseCase

class ValtaTixBundle(
    val followingArtists: ValtaTixListUseCase,
    val favorite: UpdateFavoriteUseCase,
)
