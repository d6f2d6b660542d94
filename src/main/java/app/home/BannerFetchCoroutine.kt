/*
 * Suspends on the holder's home-banners request and returns the response unchanged.
 */
package app.home


class BannerFetchCoroutine(
    private val apis: HomeApisHolder
) {
    suspend operator fun invoke() =
        apis.apis.getHomeBanners()

}
