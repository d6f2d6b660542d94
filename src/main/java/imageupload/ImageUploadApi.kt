/*
 * Retrofit service that POSTs one multipart file part to a URL given per call, with a Keep-Alive
 * header. The whole Response is returned so callers can check its status.
 */
package imageupload

import com.calvidor.global.common.imagepicker.api.ImageUploadResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface ImageUploadApi {

    @Headers(value = ["Connection: Keep-Alive"])
    @Multipart
    @POST
    suspend fun uploadImage(@Url url: String, @Part file: MultipartBody.Part): Response<ImageUploadResponse>

}
