/*
 * Groups the product-list, favorite and follow use cases into a single holder.
 */
package artist.list

import app.favorite.UpdateFavoriteUseCase
import domain.artist.usecase.GetArtistProductListUseCase
import domain.artist.usecase.UpdateArtistFollowUseCase

class ArtistBundle(
    val list: GetArtistProductListUseCase,
    val favorite: UpdateFavoriteUseCase,
    val follow: UpdateArtistFollowUseCase
)
