/*
 * Loads one page of photo reviews for a product on a new coroutine and reports the result through
 * the callback. execute returns at once, and the request runs in the given scope. The response
 * checks match the other review calls. The difference is that a success payload without items is
 * handed to MapUtils.postEmpty instead of being reported as success.
 */
package app.review2

import address3.ResponseUtils
import address3.ResponseUtils.isSuccess
import androidx.fragment.app.n_2
import api.ProductApi
import app.collections.MapUtils
import result.ApiResult
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.review.GetPhotoReviewListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 포토 리뷰 목록 조회
 * 
 * @param productId 상품 ID
 * @param page 페이지 정보
 * @param callback 성공 (GetPhotoReviewListResponse.Success)
 *                실패 (DefaultFail)
 */
class PhotoReviewListUseCase(private val api: ProductApi) {
    fun execute(
        scope: CoroutineScope,
        productId: String,
        page: String?,
        callback: (ApiResult<GetPhotoReviewListResponse.Success, DefaultFail>) -> Unit
    ) {
        // The handler is built with the same callback, so exceptions it receives are reported
        // through it. The returned Job is discarded, so only cancelling the scope stops this
        // request.
        scope.launch(PhotoReviewErrorHandler(callback)) {
            val response = api.getPhotoReviews(productId, page)
            if (response.isSuccess()) {
                val body = response.body() as? GetPhotoReviewListResponse
                if (body != null) {
                    val success = body.success as? GetPhotoReviewListResponse.Success
                    if (success != null) {
                        // 빈 상태 처리
                        if (success.items.isNullOrEmpty()) {
                            // A null list and an empty list both land here. For example, zero
                            // items go to postEmpty, while three items reach ApiResult.Success
                            // below.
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
