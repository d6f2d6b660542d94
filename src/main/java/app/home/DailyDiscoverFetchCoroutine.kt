package app.home

import app.common.ApiResponse

class DailyDiscoverFetchCoroutine(
    private val apis: HomeApisHolder
) {
    /**
     * Always called with null; HomeSectionsCoroutine discards failed or empty product results.
     */
    suspend operator fun invoke(): ApiResponse =
        apis.apis.getDailyDiscover(null)

}
