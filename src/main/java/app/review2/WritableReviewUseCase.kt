/*
 * Loads the products the user can still review, one page at a time keyed by an optional next id,
 * and reports the outcome through a single callback. The request runs in the caller's scope. A
 * success body with items yields Success, and an empty one goes to postEmpty. A fail body goes to
 * a separate handler, and any other response posts a generic error. Exceptions reaching the
 * attached handler are reported to the same callback.
 */
package app.review2

import api.ProductApi
import app.collections.MapUtils.postEmpty
import address3.ResponseUtils.postError
import app.upload2.report
import result.ApiResult
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.review.ReviewToWriteListResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WritableReviewUseCase(val api: ProductApi) {
    fun loadWritableProducts(scope: CoroutineScope, id: String?, callback: (ApiResult<ReviewToWriteListResponse.Success, DefaultFail>) -> Unit){
        scope.launch(CallbackExceptionHandler(callback = callback)) {
            val apiResponse = api.getReviewsToWrite(next = id)
            if(apiResponse.isSuccessful){
                val response: ReviewToWriteListResponse? = apiResponse.body()
                response?.success?.let {success->
                    if(success.items.isNullOrEmpty()){
                        postEmpty(callback)
                    }else{
                        callback.invoke(ApiResult.Success(data = success))
                    }
                    // Returning here stops the generic error below from also being posted.
                    return@launch
                }
                response?.fail?.let { fail->
                    androidx.fragment.app.n_2.b(fail, callback)
                    return@launch
                }
            }
            // Neither a usable success nor a fail body: report a generic error
            callback.postError()
        }
    }

    internal class CallbackExceptionHandler(val callback:(ApiResult<ReviewToWriteListResponse.Success, DefaultFail>) -> Unit): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler{
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.report(callback = callback)
        }
    }
}
