/*
 * Fetches one review by its identifier and reports the outcome only through the callback. Unlike
 * the list calls, the success value is ReviewResponse itself, and a success payload is not checked
 * for emptiness.
 */
package app.review2

import address3.ResponseUtils
import address3.ResponseUtils.isSuccess
import androidx.fragment.app.n_2
import result.ApiResult
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.review.ReviewDetailResponse
import com.calvidor.global.api.model.reponse.review.ReviewResponse

/**
 * 리뷰 상세 조회 API 호출
 * 
 * @param reviewId 리뷰 식별자
 * @param callback 성공 (ReviewResponse) 
 *                실패 (DefaultFail)
 */
suspend fun ReviewDetailApi.getReviewDetail(
    reviewId: String,
    callback: (ApiResult<ReviewResponse, DefaultFail>) -> Unit
) {
    // This function has no try/catch, so exceptions thrown here propagate to the calling
    // coroutine.
    val response = api.getReviewDetail(reviewId)
    if (response.isSuccess()) {
        val body = response.body() as? ReviewDetailResponse
        if (body != null) {
            // If the success field holds another type, the cast yields null and the fail payload
            // is tried next.
            val success = body.success as? ReviewResponse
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
