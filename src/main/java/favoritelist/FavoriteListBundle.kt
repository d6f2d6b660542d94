/*
 * Holds the recently-viewed list holder and the favorite-update use case together.
 */
package favoritelist

import app.favorite.UpdateFavoriteUseCase
import app.home.GetRecentlyViewedListHolder

class FavoriteListBundle(
        val list: GetRecentlyViewedListHolder,
        val favorite: UpdateFavoriteUseCase
) {
}
