/*
 * Declares Retrofit calls for one featured page keyed by featuredId: its product list, its
 * claimable coupons and its coupon button. The coupon calls decode into the common response types
 * that ProductApi also uses for product pages.
 */
package api

import com.calvidor.global.api.model.reponse.common.ClaimableCouponsResponse
import com.calvidor.global.api.model.reponse.common.CouponButtonResponse
import com.calvidor.global.api.model.reponse.featured.FeaturedListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FeaturedApi {
    /**
     * categoryId, sort and page are all optional, and each one is left out of the query string
     * when null.
     */
    @GET("/api/v1/featured/{featuredId}")
    suspend fun getFeatured(
        @Path("featuredId") featuredId: String,
        @Query("categoryId") categoryId: String?,
        @Query("sort") sort: String?,
        @Query("page") page: String?,
    ): Response<FeaturedListResponse>

    @GET("/api/v1/featured/{featuredId}/coupon")
    suspend fun getFeaturedCoupons(
        @Path("featuredId") featuredId: String,
    ): Response<ClaimableCouponsResponse>

    @GET("/api/v1/featured/{featuredId}/coupon/button")
    suspend fun getFeaturedCouponButton(
        @Path("featuredId") featuredId: String,
    ): Response<CouponButtonResponse>
}
