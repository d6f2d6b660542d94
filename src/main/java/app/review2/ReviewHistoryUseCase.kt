/*
 * Loads a user's review history on a new coroutine, reusing the ProductReviewListResponse shape,
 * and reports through the callback. execute returns at once. The request and checks run in the
 * given scope with ReviewHistoryErrorHandler in the context. A success payload without items goes
 * to MapUtils.postEmpty, a fail payload goes to n_2.b, and anything else goes to postError.
 */
package app.review2

import address3.ResponseUtils
import address3.ResponseUtils.isSuccess
import androidx.fragment.app.n_2
import api.ProductApi
import app.collections.MapUtils
import result.ApiResult
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.review.ProductReviewListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 리뷰 내역 조회
 * 
 * @param userId 사용자 식별자
 * @param callback 성공 (ProductReviewListResponse.Success)
 *                실패 (DefaultFail)
 */
class ReviewHistoryUseCase(private val api: ProductApi) {
    fun execute(
        scope: CoroutineScope,
        userId: String?,
        callback: (ApiResult<ProductReviewListResponse.Success, DefaultFail>) -> Unit
    ) {
        scope.launch(ReviewHistoryErrorHandler(callback)) {
            // userId may be null and is passed to the API as is.
            val response = api.getUserReviews(userId)
            if (response.isSuccess()) {
                val body = response.body() as? ProductReviewListResponse
                if (body != null) {
                    val success = body.success as? ProductReviewListResponse.Success
                    if (success != null) {
                        // 빈 상태 처리
                        if (success.items.isNullOrEmpty()) {
                            // This branch covers a null list or a list with zero entries. A list
                            // of five entries skips it and is delivered as ApiResult.Success.
                            MapUtils.postEmpty(callback = callback)
                            return@launch
                        }
                        callback(ApiResult.Success(success))
                        return@launch
                    } else {
                        val fail = body.fail as? DefaultFail
                        if (fail != null) {
                            n_2.b(fail, callback)
                            return@launch
                        }
                    }
                }
            }
            ResponseUtils.postError(callback = callback)
        }
    }
}
