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

import dw.x_2

import fw.a_2
import fw.f_2
import fw.o_2
import fw.p_2
import fw.s_2
import fw.t_2

interface MyPageApi {

    @f_2("/api/v1/my-page/profile")
    suspend fun getProfile(
    ): x_2<ProfileResponse>

    /**
     * next is nullable and passed as a String; it is the only parameter here.
     */
    @f_2("/api/v1/my-page/orders")
    suspend fun getOrders(
        @t_2("next") next: String?,
    ): x_2<OrderResponse>

    /**
     * The s_2 name "orderId" must match the {orderId} placeholder in the path, so rename both
     * together.
     */
    @f_2("/api/v1/my-page/order/{orderId}")
    suspend fun getOrderDetail(
        @s_2("orderId") orderId: String
    ): x_2<OrderDetailResponse>

    /**
     * Unlike updatePassword, this sends no body or parameters.
     */
    @o_2("/api/v1/my-page/reset-password")
    suspend fun resetPassword(
    ): x_2<ResetPasswordResponse>

    @o_2("/api/v1/my-page/password")
    suspend fun updatePassword(
        @a_2 body: UpdatePasswordRequest,
    ): x_2<UpdatePasswordResponse>

    /**
     * Uses the same path as getProfile but a different annotation, with an UpdateProfileRequest
     * body.
     */
    @p_2("/api/v1/my-page/profile")
    suspend fun updateProfile(
        @a_2 body: UpdateProfileRequest,
    ): x_2<UpdateProfileResponse>

    @o_2("/api/v1/my-page/signout")
    suspend fun signOut(
    ): x_2<SignOutResponse>

    /**
     * Takes no parameters, so the caller supplies no extra input.
     */
    @o_2("/api/v1/my-page/withdrawal")
    suspend fun withdraw(): x_2<WithdrawalResponse>
}
