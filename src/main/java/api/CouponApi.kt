/*
 * Declares Retrofit calls for the user's coupons, for claiming coupons and for the coupons on a
 * checkout order. These paths have no leading slash, so Retrofit resolves them relative to the
 * base URL's path instead of the host root. They reach the same URLs as slash-prefixed paths only
 * when the base URL's path is just the root.
 */
package api

import com.calvidor.global.api.model.reponse.common.CommonEmptyResponse
import com.calvidor.global.api.model.reponse.coupon.ApplyCouponResponse
import com.calvidor.global.api.model.reponse.coupon.ZenmeZaResponse
import com.calvidor.global.api.model.reponse.coupon.MyCouponResponse
import com.calvidor.global.api.model.request.coupon.ApplyCouponRequest
import com.calvidor.global.api.model.request.coupon.ClaimCouponsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponApi {
    /**
     * next is a nullable cursor that is omitted when null; size is always sent.
     */
    @GET("api/v1/my-page/coupon")
    suspend fun getMyCoupons(
        @Query("next") next: String?,
        @Query("size") size: Int,
    ): Response<MyCouponResponse>

    @POST("api/v1/coupon/claim")
    suspend fun claimCoupons(
        @Body body: ClaimCouponsRequest,
    ): Response<CommonEmptyResponse>

    /**
     * Applying a coupon (POST) and listing the order's coupons (GET) share one path; only the
     * method tells them apart.
     */
    @POST("api/v1/checkout/order/{orderId}/coupon")
    suspend fun applyCoupon(
        @Path("orderId") orderId: String,
        @Body body: ApplyCouponRequest,
    ): Response<ApplyCouponResponse>

    @GET("api/v1/checkout/order/{orderId}/coupon")
    suspend fun getCheckoutCoupons(
        @Path("orderId") orderId: String,
    ): Response<ZenmeZaResponse>
}
