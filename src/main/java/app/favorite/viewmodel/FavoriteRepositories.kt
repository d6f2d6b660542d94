/*
 * Groups the favorite product list, favorite update, artist follow and favorite API dependencies
 * into one object.
 */
package app.favorite.viewmodel

import app.favorite.FavoriteApis
import app.favorite.FavoriteProductApis
import app.favorite.UpdateFavoriteUseCase
import domain.artist.usecase.UpdateArtistFollowUseCase

class FavoriteRepositories(val list: FavoriteProductApis, val favoriteProducts: UpdateFavoriteUseCase, follow: UpdateArtistFollowUseCase, val favorites: FavoriteApis)
