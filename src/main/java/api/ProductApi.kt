/*
 * Declares the Retrofit calls behind product lists, product detail pages and reviews. The list and
 * related-product calls page with a nullable page string, while the review lists page with a
 * nullable next cursor. Product detail calls all put productId in the path. The coupon and
 * coupon-button calls reuse the common response types that FeaturedApi also uses.
 */
package api

import com.calvidor.global.api.model.reponse.common.ClaimableCouponsResponse
import com.calvidor.global.api.model.reponse.common.CouponButtonResponse
import com.calvidor.global.api.model.reponse.option.OptionResponse
import com.calvidor.global.api.model.reponse.product.detail.ArtistUnitResponse
import com.calvidor.global.api.model.reponse.product.detail.CategoryUnitResponse
import com.calvidor.global.api.model.reponse.product.detail.ProductDetailResponse
import com.calvidor.global.api.model.reponse.product.list.ProductListResponse
import com.calvidor.global.api.model.reponse.product.list.RelatedProductListResponse
import com.calvidor.global.api.model.reponse.review.GetPhotoReviewListResponse
import com.calvidor.global.api.model.reponse.review.ProductReviewListResponse
import com.calvidor.global.api.model.reponse.review.ReviewCreatedResponse
import com.calvidor.global.api.model.reponse.review.ReviewDetailResponse
import com.calvidor.global.api.model.reponse.review.ReviewToWriteListResponse
import com.calvidor.global.api.model.request.review.ReviewRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {
    /**
     * categoryId is non-null and always sent; sort and page are omitted when null.
     */
    @GET("/api/v1/plp/products")
    suspend fun getProductList(
        @Query("categoryId") categoryId: String,
        @Query("sort") sort: String?,
        @Query("page") page: String?,
    ): Response<ProductListResponse>

    @POST("/api/v1/review")
    suspend fun createReview(
        @Body body: ReviewRequest,
    ): Response<ReviewCreatedResponse>

    /**
     * getReviewsToWrite and getUserReviews take only a next cursor and no user id.
     */
    @GET("/api/v1/user/order-items/waiting-for-review")
    suspend fun getReviewsToWrite(
        @Query("next") next: String?,
    ): Response<ReviewToWriteListResponse>

    @GET("/api/v1/user/reviews")
    suspend fun getUserReviews(
        @Query("next") next: String?,
    ): Response<ProductReviewListResponse>

    /**
     * Product reviews and photo reviews take the same productId and next query parameters but
     * decode into different response types.
     */
    @GET("/api/v1/reviews")
    suspend fun getProductReviews(
        @Query("productId") productId: String,
        @Query("next") next: String?,
    ): Response<ProductReviewListResponse>

    @GET("/api/v1/reviews/images")
    suspend fun getPhotoReviews(
        @Query("productId") productId: String,
        @Query("next") next: String?,
    ): Response<GetPhotoReviewListResponse>

    @GET("/api/v1/review/{reviewId}")
    suspend fun getReviewDetail(
        @Path("reviewId") reviewId: String,
    ): Response<ReviewDetailResponse>

    /**
     * The product id goes in the path here, unlike the review lists, where it is a query
     * parameter.
     */
    @GET("/api/v1/related/products/{productId}")
    suspend fun getRelatedProducts(
        @Path("productId") productId: String,
        @Query("page") page: String?,
    ): Response<RelatedProductListResponse>

    @GET("/api/v1/pdp/product/{productId}")
    suspend fun getProductDetail(
        @Path("productId") productId: String,
    ): Response<ProductDetailResponse>

    /**
     * Retrofit adds one optionIds parameter per array element, so ["a", "b"] becomes
     * optionIds=a&optionIds=b, and an empty array adds none; quantity is always sent.
     */
    @GET("/api/v1/pdp/product/{productId}/option-price")
    suspend fun getOptionPrice(
        @Path("productId") productId: String,
        @Query("quantity") quantity: Int,
        @Query("optionIds") optionIds: Array<String>,
    ): Response<OptionResponse>

    /**
     * This is the only v2 path in the interface; the category-products call below still uses v1.
     */
    @GET("/api/v2/pdp/product/{productId}/artist-products")
    suspend fun getProductArtistProducts(
        @Path("productId") productId: String,
    ): Response<ArtistUnitResponse>

    @GET("/api/v1/pdp/product/{productId}/category-products")
    suspend fun getCategoryProducts(
        @Path("productId") productId: String,
    ): Response<CategoryUnitResponse>

    /**
     * The coupon and coupon-button calls mirror FeaturedApi's, but they are keyed by productId
     * under the pdp path.
     */
    @GET("/api/v1/pdp/product/{productId}/coupon")
    suspend fun getProductCoupons(
        @Path("productId") productId: String,
    ): Response<ClaimableCouponsResponse>

    @GET("/api/v1/pdp/product/{productId}/coupon/button")
    suspend fun getProductCouponButton(
        @Path("productId") productId: String,
    ): Response<CouponButtonResponse>
}
