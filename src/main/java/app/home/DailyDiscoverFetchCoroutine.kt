/*
 * Suspends on the daily-discover request, passing null, and returns the response unchanged.
 */
package app.home


class DailyDiscoverFetchCoroutine(
    private val apis: HomeApisHolder
) {
    suspend operator fun invoke() =
        apis.apis.getDailyDiscover(null)

}
