package app.home

import app.common.ApiResponse

class FeaturedFetchCoroutine(
    private val apis: HomeApisHolder
) {
    /**
     * Raw response only; an empty featuredList leaves the featured section null.
     */
    suspend operator fun invoke(): ApiResponse =
        apis.apis.getHomeFeatured()

}
