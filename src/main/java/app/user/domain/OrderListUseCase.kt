/*
 * Fetches one page of orders in a coroutine launched on the caller's scope and reports the outcome
 * through the callback. The response is sorted in order: a success with orders, a success without
 * orders posted as empty, a fail passed to n_2.b, and anything else posted as an error. An
 * exception handler given to launch passes uncaught exceptions, with the same callback, to
 * ExceptionReporter.
 */
package app.user.domain

import androidx.fragment.app.n_2
import api.MyPageApi
import app.collections.MapUtils
import app.upload2.ExceptionReporter
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.user.OrderResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import address3.ResponseUtils
import result.ApiResult

class OrderListUseCase(
    val api: MyPageApi
) {
    /**
     * Returns as soon as the coroutine is launched, before any response arrives; paginationCursor
     * is sent unchanged as the next parameter.
     */
    fun execute (scope: CoroutineScope, paginationCursor: String?, callback: (ApiResult<OrderResponse.Success, DefaultFail>) -> Unit) {
        // The handler is added to this launch's context only, not to the scope.
        scope.launch(
            CoroutineExceptionHandler { _, exception -> ExceptionReporter(exception, callback) }
        ) {
            api
                .getOrders(next = paginationCursor)
                .let { response ->
                    when {
                        response.isSuccessful -> {
                            response.body().let { body ->
                                when {
                                    (body is OrderResponse) && body.success is OrderResponse.Success -> {
                                        (body.success as OrderResponse.Success).let { result ->
                                            if (result.orders.isNullOrEmpty()) {
                                                // A null or empty orders list is posted as empty,
                                                // so callers never receive a Success with no orders.
                                                MapUtils.postEmpty(callback = callback)
                                            } else {
                                                // Reached only when orders has at least one entry.
                                                callback(ApiResult.Success(result))
                                            }
                                        }
                                    }
                                    (body is OrderResponse) && body.fail is DefaultFail -> {
                                        // The fail is cast to DefaultFail and passed with the
                                        // callback to n_2.b.
                                        n_2.b(body.fail as DefaultFail, callback)
                                    }
                                    else -> {
                                        ResponseUtils.postError(callback = callback)
                                    }
                                }
                            }
                        }
                        else -> {
                            // A response that is not successful never has its body read.
                            ResponseUtils.postError(callback = callback)
                        }
                    }
                }
        }

    }
}
