/*
 * Suspends on the holder's home-artists request and returns the response unchanged.
 */
package app.home


class ArtistFetchCoroutine(
    private val apis: HomeApisHolder
) {
    suspend operator fun invoke() =
        apis.apis.getHomeArtists()

}
