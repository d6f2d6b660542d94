/*
 * Retrofit contract that posts a ShareUrlRequest body to the share-link endpoint and returns the
 * raw ShareUrlResponse.
 */
package api

import com.calvidor.global.api.model.reponse.share.ShareUrlResponse
import com.calvidor.global.api.model.request.share.ShareUrlRequest

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.POST

interface ShareApi {
    @POST("/api/v1/share/link")
    suspend fun shareLink(@Body body: ShareUrlRequest): Response<ShareUrlResponse>
}
