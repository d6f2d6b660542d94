/*
 * Calls withdraw() in the given scope and applies the same mapping as UserResetPasswordUseCase. A
 * non-null success becomes ApiResult.Success, and a fail carrying a message goes to n_2.b. A
 * non-success status, a null body or a fail with a null or empty message goes to
 * ResponseUtils.postError.
 */
package app.user.domain

import api.MyPageApi
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.calvidor.global.api.model.reponse.user.WithdrawalResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import address3.ResponseUtils.isSuccess
import result.ApiResult
import address3.ResponseUtils
import androidx.fragment.app.n_2

class WithdrawalUseCase(private val apis: MyPageApi) {
    fun execute(scope: CoroutineScope, callback: (ApiResult<EmptySuccess, DefaultFail>) -> Unit) {
        // CallbackErrorHandler2 sends exceptions from withdraw() or the cast of response.body() to
        // callback.
        scope.launch(CallbackErrorHandler2(callback)) {
            val response = apis.withdraw()
            if (response.isSuccess()) {
                val success = (response.body() as WithdrawalResponse?)?.success
                if (success != null) {
                    callback(ApiResult.Success(success))
                } else {
                    // For a body holding neither success nor fail, both reads give null, so the
                    // outer else below sends postError.
                    val fail = (response.body() as WithdrawalResponse?)?.fail
                    if (fail != null) {
                        if (fail.message.isNullOrEmpty())
                            ResponseUtils.postError(callback = callback)
                        else
                            n_2.b(fail, callback)
                    } else {
                        ResponseUtils.postError(callback = callback)
                    }
                }
            } else {
                ResponseUtils.postError(callback = callback)
            }
        }
    }
}
