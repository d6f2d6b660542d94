/*
 * Fetches notices after lastItemId, 20 at a time, optionally filtered by scheme, on the given
 * scope, and reports the outcome through callback. Anything thrown inside the launched coroutine
 * goes to NoticeListErrorHandler.
 */
package app.notice

import androidx.fragment.app.n_2
import api.NoticeApi
import address3.ResponseUtils.postError
import app.apisuccess.emptySuccess
import address3.ResponseUtils
import result.ApiResult
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.notice.NoticeListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetNoticeListUseCase(val api: NoticeApi) {
    fun getNoticeList(
        scope: CoroutineScope,
        lastItemId: String?,
        scheme: String?,
        callback: (ApiResult<NoticeListResponse.Success, DefaultFail>) -> Unit
    ) {
        // The handler in the launch context catches network and parsing exceptions thrown by
        // getNotices.
        scope.launch(NoticeListErrorHandler(callback)) {
            val limit = 20

            val response = api.getNotices(lastItemId, limit, scheme)
            when {
                ResponseUtils.isSuccessful(response) -> {
                    // A success part takes precedence over a fail part; a null body, or a body
                    // with neither part, falls through to postError.
                    response.body()?.success?.let { success ->
                        // a success without items and labels is reported as empty
                        when {
                            // Empty or null items with non-empty labels still count as a Success.
                            success.items.isNullOrEmpty()  &&  success.label.isNullOrEmpty() ->
                                callback.emptySuccess()
                            else -> callback(ApiResult.Success(success))
                        }
                    } ?: response.body()?.fail?.let { fail ->
                        fail.message.let { message ->
                            when {
                                // A fail with no message gets the generic error; otherwise the
                                // fail goes to n_2.b.
                                message.isNullOrEmpty() -> callback.postError()
                                else -> n_2.b(fail, callback)
                            }
                        }
                    } ?: callback.postError()
                } else -> callback.postError()
            }
        }
    }
}
