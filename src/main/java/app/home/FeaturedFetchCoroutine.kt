/*
 * Suspends on the holder's home-featured request and returns the response unchanged.
 */
package app.home


class FeaturedFetchCoroutine(
    private val apis: HomeApisHolder
) {
    suspend operator fun invoke() =
        apis.apis.getHomeFeatured()

}
