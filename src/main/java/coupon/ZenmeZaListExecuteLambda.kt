/*
 * Fetches a user's checkout coupons through the use case's api and routes the outcome to callback:
 * a success with at least one coupon is passed on, a success with a null or empty coupon list goes
 * to postEmptyError, a server fail with a message goes to n_2.b, and any other response goes to
 * postError.
 */
package coupon

import androidx.fragment.app.n_2
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.coupon.ZenmeZaResponse
import address3.ResponseUtils.postError
import app.collections.MapUtils.postEmpty as postEmptyError
import address3.ResponseUtils.isSuccess
import result.ApiResult

suspend fun ZenmeZaListExecuteLambda(
    useCase: ZenmeZaListUseCase,
    userId: String,
    callback: (ApiResult<ZenmeZaResponse.Success, DefaultFail>) -> Unit) {
    with(useCase) {
        val response = api.getCheckoutCoupons(userId)
        if (response.isSuccess && response.body() != null) {
            if (response.body()!!.success != null) {
                val success = response.body()!!.success!!
                // An empty coupon list is never reported as success.
                if (success.coupons.isNullOrEmpty()) {
                    postEmptyError(callback)
                } else {
                    callback(ApiResult.Success(success))
                }
            } else if (response.body()!!.fail != null && !response.body()!!.fail!!.message.isNullOrEmpty()) {
                n_2.b(response.body()!!.fail!!, callback)
            } else {
                postError(callback)
            }
        } else {
            postError(callback)
        }
    }
}
