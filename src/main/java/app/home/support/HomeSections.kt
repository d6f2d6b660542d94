/*
 * Bundles the section API holders, the favorite and follow use cases, the recently viewed, daily
 * discover and related product holders, and the bradaRo holder into one object of read-only
 * properties.
 */
package app.home.support

import app.favorite.UpdateFavoriteUseCase
import app.home.HomeApiHolder
import app.home.HomeApisHolder
import app.home.HomeDailyDiscoverHolder
import app.home.HomeRecentlyViewedHolder
import app.home.HomeRelatedProductHolder
import domain.artist.usecase.UpdateArtistFollowUseCase

class HomeSections(
    val list: HomeApisHolder,
    val favorite: UpdateFavoriteUseCase,
    val recentlyViewed: HomeRecentlyViewedHolder,
    val dailyDiscover: HomeDailyDiscoverHolder,
    val relatedProduct: HomeRelatedProductHolder,
    val follow: UpdateArtistFollowUseCase,
    val bradaRo: HomeApiHolder
)
