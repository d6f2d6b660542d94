/*
 * Declares the Retrofit GETs behind the home screen, one per section: banners, artists, idol
 * products, related products, featured items, recently viewed products and a paged daily-discover
 * list. Only getDailyDiscover takes a parameter.
 */
package api

import com.calvidor.global.api.model.reponse.home.HomeArtistResponse
import com.calvidor.global.api.model.reponse.home.HomeBannerResponse
import com.calvidor.global.api.model.reponse.home.HomeDailyDiscoverResponse
import com.calvidor.global.api.model.reponse.home.HomeFeaturedResponse
import com.calvidor.global.api.model.reponse.home.HomeSelnoRoResponse
import com.calvidor.global.api.model.reponse.home.HomeRecentlyViewedResponse
import com.calvidor.global.api.model.reponse.home.HomeRelatedProductResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApi {
    @GET("/api/v1/home/banner")
    suspend fun getHomeBanners(): Response<HomeBannerResponse>

    @GET("/api/v1/home/artist")
    suspend fun getHomeArtists(): Response<HomeArtistResponse>

    @GET("/api/v1/home/idol")
    suspend fun getHomeIdolProducts(): Response<HomeSelnoRoResponse>

    @GET("/api/v1/home/related")
    suspend fun getHomeRelatedProducts(): Response<HomeRelatedProductResponse>

    @GET("/api/v1/home/featured")
    suspend fun getHomeFeatured(): Response<HomeFeaturedResponse>

    /**
     * The recent-product call and its /list form decode into the same HomeRecentlyViewedResponse,
     * so a change to that type affects both.
     */
    @GET("/api/v1/home/recent-product")
    suspend fun getRecentlyViewed(): Response<HomeRecentlyViewedResponse>

    @GET("/api/v1/home/recent-product/list")
    suspend fun getRecentlyViewedList(): Response<HomeRecentlyViewedResponse>

    /**
     * page is a nullable String, and Retrofit omits it from the URL when it is null.
     */
    @GET("/api/v1/home/product")
    suspend fun getDailyDiscover(
        @Query("page") page: String?,
    ): Response<HomeDailyDiscoverResponse>
}
