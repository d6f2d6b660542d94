package app.favorite

import api.ArtistApi
import api.WishlistApi

/** Holds the API interfaces used to load favorite products and followed artists. */
class FavoriteApis(
    val favoriteProductApi: WishlistApi,
    val favoriteArtistApi: ArtistApi,
)
