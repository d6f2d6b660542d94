/*
 * Fetches one page of products related to a product and hands the outcome to a callback. It
 * follows the same path as the category list: a coroutine launched with RelatedExceptionHandler
 * calls getRelatedProducts. It then maps a non-empty page to Success, an empty or null page to
 * Loading, and anything else to an error. The handler receives exceptions thrown inside the
 * coroutine.
 */
package productlist

import androidx.fragment.app.n_2.b as handleFail
import api.ProductApi
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.product.list.RelatedProductListResponse
import address3.ResponseUtils.postError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import address3.ResponseUtils.isSuccess
import app.upload2.report
import result.ApiResult

class RelatedRecommendUseCase(
    private val apis: ProductApi,
) {
    fun execute(
        scope: CoroutineScope,
        productId: String,
        paginationNumber: String?,
        callback: (ApiResult<RelatedProductListResponse.Success, DefaultFail>) -> Unit,
    ) {
        // Exceptions from getRelatedProducts or from the callback reach this handler rather than
        // the scope; cancellation does not.
        scope.launch(RelatedExceptionHandler(callback)) {
            val res = apis.getRelatedProducts(productId, paginationNumber)

            if (res.isSuccess) {
                res.body().let {
                    val success = it?.success
                    // Success is checked before fail, so a body carrying both reports success.
                    if (success != null) {
                        if (success.products.isNullOrEmpty()) {
                            // no more item
                            callback(
                                ApiResult.Loading(data = success)
                            )
                        } else {
                            // success
                            callback(ApiResult.Success(data = success))
                        }
                        return@launch
                    }

                    val fail = it?.fail
                    if (fail != null) {
                        // A null or empty fail message falls back to postError instead of
                        // handleFail.
                        if (fail.message.isNullOrEmpty()) {
                            callback.postError()
                        } else {
                            handleFail(fail, callback)
                        }
                        return@launch
                    }
                }
            }

            // Covers an unsuccessful response, a null body, and a body with neither part set.
            callback.postError()
        }
    }

    /**
     * Keeps the callback so that report can answer the caller when the coroutine throws.
     */
    class RelatedExceptionHandler(
        private val callback: (ApiResult<RelatedProductListResponse.Success, DefaultFail>) -> Unit,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            throwable.report(callback)
        }
    }
}
