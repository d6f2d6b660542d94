/*
 * Turns an upload API result into a view-model action. A success carrying at least one image URL
 * yields a URI result, while an empty URL list or any non-success result yields a failure with the
 * upload error message. Loading is cleared on every path.
 */
package app.media.upload

import com.calvidor.global.common.imagepicker.api.ImageUrlResponse
import com.calvidor.global.common.imagepicker.presentation.media.viewmodel.MediaViewModel
import app.result.UploadResult
import result.ApiResult
import imagepicker.ImagePickerMessages

class UploadResponseHandler(private val viewModel: MediaViewModel) : (Any) -> Unit {
    override fun invoke(response: Any) {
        when (response) {
            is ApiResult.Success<*> -> {
                (response.data as Iterable<ImageUrlResponse?>).filterNotNull().mapNotNull { it.imageUrl }.let {
                    if (it.isNotEmpty()) {
                        viewModel.onAction(UploadResult.Uris(it.toTypedArray()))
                    } else {
                        viewModel.onAction(
                            UploadResult.Failure(
                                viewModel.stringProvider.getMessage(ImagePickerMessages.MessageCode.UPLOAD_IMAGE_ERROR_MESSAGE)
                            )
                        )
                    }
                }
                viewModel.setLoading(false)
            }
            else -> {
                viewModel.onAction(
                    UploadResult.Failure(
                        viewModel.stringProvider.getMessage(ImagePickerMessages.MessageCode.UPLOAD_IMAGE_ERROR_MESSAGE)
                    )
                )
                viewModel.setLoading(false)
            }
        }
    }
}
