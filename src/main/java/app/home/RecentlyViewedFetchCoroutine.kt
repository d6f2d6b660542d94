/*
 * Suspends on the holder's recently-viewed request and returns the response unchanged.
 */
package app.home


class RecentlyViewedFetchCoroutine(
    private val apis: HomeApisHolder
) {
    suspend operator fun invoke() =
        apis.apis.getRecentlyViewed()

}
