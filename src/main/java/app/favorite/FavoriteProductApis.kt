package app.favorite

import api.WishlistApi

/** Holds the API interface used to load favorite products. */
class FavoriteProductApis(
    val apis: WishlistApi,
)
