/*
 * Fetches one order's detail through the use case's API and sorts the response onto the callback.
 * A success body with a non-empty artists list becomes ApiResult.Success, a fail body goes to
 * n_2.b, and any other outcome goes to ResponseUtils.postError. invoke suspends, so it must run in
 * a coroutine, and it catches nothing that getOrderDetail throws.
 */
package app.user.domain

import androidx.fragment.app.n_2
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.user.OrderDetailResponse
import address3.ResponseUtils
import result.ApiResult

class OrderDetailCoroutine (
    private val useCase: OrderDetailUseCase,
    private val orderId: String,
    private val callback: (ApiResult<OrderDetailResponse.Success, DefaultFail>) -> Unit
) {
    suspend operator fun invoke() {
        useCase
            .api
            .getOrderDetail(orderId)
            .let { response ->
                when {
                    // A response that is not successful never has its body read and is posted as
                    // an error.
                    response.isSuccessful -> {
                        response.body().let { body ->
                            when {
                                // Success is tested before fail, so a body carrying both is
                                // handled as a success.
                                body is OrderDetailResponse && body.success is OrderDetailResponse.Success -> {
                                    val result = body.success as OrderDetailResponse.Success

                                    // A success whose artists list is null or empty is reported as
                                    // an error, not as Success.
                                    if (result.artists.isNullOrEmpty()) {
                                        ResponseUtils.postError(callback = callback)
                                    } else {
                                        callback(ApiResult.Success(result))
                                    }
                                }
                                body is OrderDetailResponse && body.fail is DefaultFail -> {
                                    n_2.b(body.fail as DefaultFail, callback)
                                }
                                else -> {
                                    ResponseUtils.postError(callback = callback)
                                }
                            }
                        }
                    }
                    else -> {
                        ResponseUtils.postError(callback = callback)
                    }
                }
            }
    }
}
