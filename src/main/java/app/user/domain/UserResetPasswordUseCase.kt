/*
 * Calls resetPassword() in the given scope and maps the response onto the callback, with
 * ResetErrorHandler catching whatever the block throws. Any non-null success is reported as
 * Success, and a fail with a non-empty message goes to n_2.b. A non-success status, a null body or
 * a fail with no message goes to ResponseUtils.postError.
 */
package app.user.domain

import api.MyPageApi
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.calvidor.global.api.model.reponse.login.ResetPasswordResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import address3.ResponseUtils.isSuccess
import result.ApiResult
import address3.ResponseUtils
import androidx.fragment.app.n_2

class UserResetPasswordUseCase(private val apis: MyPageApi) {
    fun execute(scope: CoroutineScope, callback: (ApiResult<EmptySuccess, DefaultFail>) -> Unit) {
        // ResetErrorHandler sends any exception thrown in this block, including a failed cast of
        // response.body(), to callback through report.
        scope.launch(ResetErrorHandler(callback)) {
            val response = apis.resetPassword()
            if (response.isSuccess()) {
                // Unlike UserProfileUseCase, no field of success is checked before it is sent on.
                val success = (response.body() as ResetPasswordResponse?)?.success
                if (success != null) {
                    callback(ApiResult.Success(success))
                } else {
                    // body() is read and cast a second time here.
                    val fail = (response.body() as ResetPasswordResponse?)?.fail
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
