/*
 * Suspends on the holder's home idol-products request and returns the response unchanged.
 */
package app.home


class SelnoRoFetchCoroutine(
    private val apis: HomeApisHolder
) {
    suspend operator fun invoke() =
        apis.apis.getHomeIdolProducts()

}
