/*
 * Declares the Retrofit endpoints for email sign-in, Google and Facebook sign-in, email sign-up,
 * password reset and an account-existence check. Each suspend call sends its request object
 * through the converter set on the Retrofit instance. It returns the raw Response instead of
 * throwing on a non-2xx status, so callers must check isSuccessful and read the body or error body
 * themselves.
 */
package api

import com.calvidor.global.api.model.reponse.login.CheckExistUserResponse
import com.calvidor.global.api.model.reponse.login.JoinWithEmailResponse
import com.calvidor.global.api.model.reponse.login.ResetPasswordResponse
import com.calvidor.global.api.model.reponse.login.SignInWithEmailResponse
import com.calvidor.global.api.model.reponse.login.SignInWithSnsResponse
import com.calvidor.global.api.model.request.login.JoinWithEmailRequest
import com.calvidor.global.api.model.request.login.ResetPasswordRequest
import com.calvidor.global.api.model.request.login.SignInWithEmailRequest
import com.calvidor.global.api.model.request.login.SignInWithFacebookRequest
import com.calvidor.global.api.model.request.login.SignInWithGoogleRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 인증, 회원가입, 비밀번호 재설정
 */
interface AccountApi {
    @POST("/api/v1/account/signin/email")
    suspend fun signInWithEmail(
        @Body request: SignInWithEmailRequest,
    ): Response<SignInWithEmailResponse>

    /**
     * Google and Facebook sign-in differ only in path and request type, and both decode into
     * SignInWithSnsResponse, so a change to that response shape affects both flows.
     */
    @POST("/api/v1/account/signin/google")
    suspend fun signInWithGoogle(
        @Body request: SignInWithGoogleRequest,
    ): Response<SignInWithSnsResponse>

    @POST("/api/v1/account/signin/facebook")
    suspend fun signInWithFacebook(
        @Body request: SignInWithFacebookRequest,
    ): Response<SignInWithSnsResponse>

    /**
     * Sign-up posts to /signup/email but uses the JoinWithEmail request and response pair.
     */
    @POST("/api/v1/account/signup/email")
    suspend fun signUpWithEmail(
        @Body request: JoinWithEmailRequest,
    ): Response<JoinWithEmailResponse>

    @POST("/api/v1/account/reset-password")
    suspend fun resetPassword(
        @Body request: ResetPasswordRequest,
    ): Response<ResetPasswordResponse>

    /**
     * The email is sent as a query parameter on a GET, so Retrofit URL-encodes it into the request
     * URL rather than a body.
     */
    @GET("/api/v1/account/signin/is-exists")
    suspend fun checkUserExists(
        @Query("email") email: String,
    ): Response<CheckExistUserResponse>
}
