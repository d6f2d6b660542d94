package app.home

import app.common.ApiResponse

class SelnoRoFetchCoroutine(
    private val apis: HomeApisHolder
) {
    /**
     * Returns the raw response; failed or empty results are dropped by HomeSectionsCoroutine.
     */
    suspend operator fun invoke(): ApiResponse =
        apis.apis.getHomeIdolProducts()

}
