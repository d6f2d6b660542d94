/*
 * Sends a review creation request through the wrapped ProductApi and reports the outcome only
 * through the callback. It checks the response in order: HTTP success, body type, success payload,
 * then fail payload. A step that does not pass drops to ResponseUtils.postError.
 */
package app.review2

import address3.ResponseUtils
import address3.ResponseUtils.isSuccess
import androidx.fragment.app.n_2
import result.ApiResult
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.review.ReviewCreatedResponse
import com.calvidor.global.api.model.request.review.ReviewRequest

/**
 * 리뷰 생성 API 호출
 * 
 * @param reviewRequest 리뷰 등록 요청 정보
 * @param callback 성공 (ReviewCreatedResponse.Success)
 *                실패 (DefaultFail)
 */
suspend fun CreateReviewApi.createReview(
    reviewRequest: ReviewRequest,
    callback: (ApiResult<ReviewCreatedResponse.Success, DefaultFail>) -> Unit
) {
    // This suspend function has no try/catch, so any exception thrown by this call propagates to
    // the caller's coroutine.
    val response = api.createReview(reviewRequest)
    if (response.isSuccess()) {
        val body = response.body() as? ReviewCreatedResponse
        if (body != null) {
            // A present success payload wins, and fail is only read when success is null.
            val success = body.success as? ReviewCreatedResponse.Success
            if (success != null) {
                callback(ApiResult.Success(success))
                return
            } else {
                val fail = body.fail as? DefaultFail
                if (fail != null) {
                    n_2.b(fail, callback)
                    return
                }
            }
        }
    }
    ResponseUtils.postError(callback = callback)
}
