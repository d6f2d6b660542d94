/*
 * Suspends on the holder's related-products request and returns the response unchanged.
 */
package app.home


class RelatedProductFetchCoroutine(
    private val apis: HomeApisHolder
) {
    suspend operator fun invoke() =
        apis.apis.getHomeRelatedProducts()

}
