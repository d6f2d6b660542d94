/*
 * Declares Retrofit calls for app start-up, push token registration and the notification setting.
 * initApp is a POST with no body. The notification setting is read with GET and changed with PATCH
 * on the same my-page path, and both return NotificationStatusResponse.
 */
package api

import com.calvidor.global.api.model.reponse.config.FcmTokenResponse
import com.calvidor.global.api.model.reponse.config.InitAppResponse
import com.calvidor.global.api.model.reponse.config.NotificationStatusResponse
import com.calvidor.global.api.model.request.config.FcmTokenRequest
import com.calvidor.global.api.model.request.config.NotificationStatusRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface AppConfigApi {
    @POST("/api/v1/app-config/init")
    suspend fun initApp(): Response<InitAppResponse>

    @POST("/api/v1/app-config/fcm-token")
    suspend fun registerFcmToken(
        @Body body: FcmTokenRequest,
    ): Response<FcmTokenResponse>

    @GET("/api/v1/my-page/setting/notification")
    suspend fun getNotificationStatus(): Response<NotificationStatusResponse>

    @PATCH("/api/v1/my-page/setting/notification")
    suspend fun updateNotificationStatus(
        @Body body: NotificationStatusRequest,
    ): Response<NotificationStatusResponse>
}
