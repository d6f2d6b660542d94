package app.home

import app.common.ApiResponse

class BannerFetchCoroutine(
    private val apis: HomeApisHolder
) {
    /**
     * Raw response only; HomeSectionsCoroutine drops failed calls and empty banner lists.
     */
    suspend operator fun invoke(): ApiResponse =
        apis.apis.getHomeBanners()

}
