/*
 * Requests the unread notice status for userId and maps the response onto callback. execute
 * suspends, so it runs inside a caller's coroutine. Exceptions from the request are not caught
 * here and reach that caller.
 */
package app.notice

import androidx.fragment.app.n_2
import address3.ResponseUtils.postError
import address3.ResponseUtils
import result.ApiResult
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.notice.NoticeUnreadResponse

class UnreadStatusCoroutine(
    val useCase: GetNoticeUnreadStatusUseCase,
    val userId: String,
    val callback: (ApiResult<NoticeUnreadResponse.Success, DefaultFail>) -> Unit
) {
    suspend fun execute() {
        val response = useCase.api.getUnreadNotices(userId)
        when {
            // On success, a call back happens only when the body has a success part; a null body
            // or missing part calls nothing.
            ResponseUtils.isSuccessful(response) ->
                response.body()?.let {
                    it.success?.let { success ->
                        callback(ApiResult.Success(success))
                    }
                }
            else -> response.body()?.let {
                it.fail?.let { fail ->
                    fail.message.let { message ->
                        when {
                            message.isNullOrEmpty() ->
                                callback.postError()
                            else -> n_2.b(fail, callback)
                        }
                    }
                }
            } ?: callback.postError()
        }
    }
}
