/*
 * Retrofit contract for the account page endpoints: reading and updating the profile, listing
 * orders and reading one order, resetting and changing the password, signing out and withdrawing.
 * Every method is a suspend call that returns a raw Response. An HTTP error status therefore
 * arrives as a value and does not throw, and callers must check isSuccessful and the body
 * themselves.
 */
package api

import com.calvidor.global.api.model.reponse.login.ResetPasswordResponse
import com.calvidor.global.api.model.reponse.user.OrderDetailResponse
import com.calvidor.global.api.model.reponse.user.OrderResponse
import com.calvidor.global.api.model.reponse.user.ProfileResponse
import com.calvidor.global.api.model.reponse.user.SignOutResponse
import com.calvidor.global.api.model.reponse.user.UpdatePasswordResponse
import com.calvidor.global.api.model.reponse.user.UpdateProfileResponse
import com.calvidor.global.api.model.reponse.user.WithdrawalResponse
import com.calvidor.global.api.model.request.user.UpdatePasswordRequest
import com.calvidor.global.api.model.request.user.UpdateProfileRequest

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MyPageApi {

    @GET("/api/v1/my-page/profile")
    suspend fun getProfile(
    ): Response<ProfileResponse>

    @GET("/api/v1/my-page/orders")
    suspend fun getOrders(
        @Query("next") next: String?,
    ): Response<OrderResponse>

    /**
     * The @Path name "orderId" must match the {orderId} placeholder in the path, so rename both
     * together.
     */
    @GET("/api/v1/my-page/order/{orderId}")
    suspend fun getOrderDetail(
        @Path("orderId") orderId: String
    ): Response<OrderDetailResponse>

    @POST("/api/v1/my-page/reset-password")
    suspend fun resetPassword(
    ): Response<ResetPasswordResponse>

    /**
     * Changing the password sends an UpdatePasswordRequest body with POST, while resetPassword
     * posts to its own path with no body.
     */
    @POST("/api/v1/my-page/password")
    suspend fun updatePassword(
        @Body body: UpdatePasswordRequest,
    ): Response<UpdatePasswordResponse>

    /**
     * The profile is updated with PUT on the same path that getProfile reads with GET; only the
     * HTTP method tells the two calls apart.
     */
    @PUT("/api/v1/my-page/profile")
    suspend fun updateProfile(
        @Body body: UpdateProfileRequest,
    ): Response<UpdateProfileResponse>

    @POST("/api/v1/my-page/signout")
    suspend fun signOut(
    ): Response<SignOutResponse>

    @POST("/api/v1/my-page/withdrawal")
    suspend fun withdraw(): Response<WithdrawalResponse>
}
