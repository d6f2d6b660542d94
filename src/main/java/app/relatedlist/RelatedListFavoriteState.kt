/*
 * Groups the related-products use case and the favorite-update use case so both can be passed
 * together.
 */
package app.relatedlist

import app.favorite.UpdateFavoriteUseCase
import productlist.RelatedRecommendUseCase

class RelatedListFavoriteState(
    val list: RelatedRecommendUseCase,
    val favorite: UpdateFavoriteUseCase
)
