/*
 * Starts seven home-section requests at once in the caller's scope, waits for all of them, then
 * copies each successful, non-empty payload into the shared bundle. A section that failed, has no
 * body or has an empty list leaves its bundle field as it was, which callers read as a missing
 * section. The caller's scope owns the jobs, so it must stay active until this call returns.
 */
package app.home

import app.home.response.HomeResponseBundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import address3.ResponseUtils.isSuccess

class HomeSectionsCoroutine(
    private val apis: HomeApisHolder,
    private val bundle: HomeResponseBundle,
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // Every request is launched before the first await, so they run concurrently; the
        // sequential awaits below only order result collection.
        val banner            = scope.async { BannerFetchCoroutine(apis)() }
        val featured          = scope.async { FeaturedFetchCoroutine(apis)() }
        val recentlyViewed    = scope.async { RecentlyViewedFetchCoroutine(apis)() }
        val dailyDiscover     = scope.async { DailyDiscoverFetchCoroutine(apis)() }
        val relatedProducts   = scope.async { RelatedProductFetchCoroutine(apis)() }
        val artists           = scope.async { ArtistFetchCoroutine(apis)() }
        val idolProducts      = scope.async { SelnoRoFetchCoroutine(apis)() }

        // All awaits come before any bundle write, so an exception rethrown by any await ends this
        // method with the bundle untouched.
        val bannerRes            = banner.await()
        val featuredRes          = featured.await()
        val recentlyViewedRes    = recentlyViewed.await()
        val dailyDiscoverRes     = dailyDiscover.await()
        val relatedProductsRes   = relatedProducts.await()
        val artistsRes           = artists.await()
        val idolProductsRes      = idolProducts.await()

        // keep only sections that loaded successfully and have content
        if (bannerRes.isSuccess) {
            // Example: a successful response whose banners list is empty is dropped by takeIf, so
            // bundle.banner keeps its previous value.
            bannerRes.body()
                ?.success
                ?.takeIf { !it.banners.isNullOrEmpty() }
                ?.also { bundle.banner = it }


        }



        if (relatedProductsRes.isSuccess) {
            relatedProductsRes.body()
                ?.success
                ?.takeIf { !it.products.isNullOrEmpty() }
                ?.also { bundle.relatedProducts = it }
        }


        if (featuredRes.isSuccess) {
            featuredRes.body()
                ?.success
                ?.takeIf { !it.featuredList.isNullOrEmpty() }
                ?.also { bundle.featured = it }
        }

        if (recentlyViewedRes.isSuccess) {
            recentlyViewedRes.body()
                ?.success
                ?.takeIf { !it.products.isNullOrEmpty() }
                ?.also { bundle.recentlyViewed = it }
        }

        if (dailyDiscoverRes.isSuccess) {
            dailyDiscoverRes.body()
                ?.success
                ?.takeIf { !it.products.isNullOrEmpty() }
                ?.also { bundle.dailyDiscover = it }
        }

        if (artistsRes.isSuccess) {
            artistsRes.body()
                ?.success
                ?.takeIf { !it.artists.isNullOrEmpty() }
                ?.also { bundle.artists = it }
        }

        // idolProducts holds the result of SelnoRoFetchCoroutine, the holder's idol-products
        // request.
        if (idolProductsRes.isSuccess) {
            idolProductsRes.body()
                ?.success
                ?.takeIf { !it.products.isNullOrEmpty() }
                ?.also { bundle.idolProducts = it }
        }
    }
}
