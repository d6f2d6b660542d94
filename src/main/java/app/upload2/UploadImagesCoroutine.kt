/*
 * Compresses each picked image and uploads it under the given type, each in its own async child of
 * the receiver scope. It then waits for all of them and reports the collected image items through
 * setImageUrls.
 */
package app.upload2

import android.net.Uri
import app.imagepicker.ImageCompressor
import result.ApiResult
import app.ui.ImageUtils
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.common.imagepicker.api.ImageUploadResponse
import com.calvidor.global.common.imagepicker.api.ImageUrlResponse
import timber.log.Timber
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.uploadImages(
    uris: Array<Uri>,
    setImageUrls: (ApiResult<List<ImageUrlResponse>, DefaultFail>) -> Unit,
    uploadUseCase: UploadImageUseCase,
    uploadType: String
) {
    // Uploads all images in parallel; failed uploads are logged and skipped.
    val responses = uris.map { uri ->
        async {
            var file = File("")
            var response: ImageUploadResponse? = null
            try {
                file = ImageCompressor.compress(uploadUseCase.context, uri)
                val requestBody = with(ImageUtils) { file.toRequestBody() }
                val apiResponse = uploadUseCase.api.uploadImage(uploadType, requestBody)
                if (apiResponse.isSuccessful) {
                    val body = apiResponse.body()
                    // A response counts only when the HTTP call succeeded and the body's state is
                    // "success"; anything else leaves response null.
                    if (body?.state == "success") {
                        response = body
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                // The compressed file is deleted whether the upload succeeded, failed or threw.
                uploadUseCase.deleteTempFile(file)
            }
            response
        }
    }.awaitAll()

    // Null responses and those without an item are dropped, so three uris with one failure give
    // two results. If none remain, Loading(null) is reported instead of an empty Success.
    val results = responses.mapNotNull { it?.item }
    if (results.isEmpty()) {
        setImageUrls(ApiResult.Loading(null))
    } else {
        setImageUrls(ApiResult.Success(results))
    }
}
