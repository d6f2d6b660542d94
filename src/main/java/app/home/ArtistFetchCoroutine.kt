package app.home

import app.common.ApiResponse

class ArtistFetchCoroutine(
    private val apis: HomeApisHolder
) {
    /**
     * Returns the raw response; HomeSectionsCoroutine checks success and empty artist lists.
     */
    suspend operator fun invoke(): ApiResponse =
        apis.apis.getHomeArtists()

}
