/*
 * Calls getProfile() in a caller-supplied scope and routes the result to one callback. A success
 * with a name becomes ApiResult.Success, and a success without a name goes to MapUtils.postEmpty.
 * A fail with a message goes to n_2.b. Everything else goes to ResponseUtils.postError, and thrown
 * exceptions go through ProfileErrorHandler.
 */
package app.user.domain

import api.MyPageApi
import app.collections.MapUtils
import app.upload2.report
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.user.ProfileResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import address3.ResponseUtils.isSuccess
import result.ApiResult
import address3.ResponseUtils
import androidx.fragment.app.n_2
import kotlin.coroutines.CoroutineContext

/**
 * Only the API is held, and nothing is kept between execute calls.
 */
class UserProfileUseCase(private val apis: MyPageApi) {
    // Forwards uncaught coroutine failures to the caller's callback.
    class ProfileErrorHandler(private val callback: (ApiResult<ProfileResponse.Success, DefaultFail>) -> Unit) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Runs for exceptions left uncaught inside the launched block, such as from getProfile()
         * or the cast of response.body(); report receives both.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.report(callback)
        }
    }
    /**
     * Returns at once; the callback runs later, inside the launched coroutine, on whatever
     * dispatcher the scope supplies.
     */
    fun execute(scope: CoroutineScope, callback: (ApiResult<ProfileResponse.Success, DefaultFail>) -> Unit) {
        scope.launch(ProfileErrorHandler(callback)) {
            val response = apis.getProfile()
            if (response.isSuccess()) {
                // A null body casts to null, so both success and fail are null and the flow ends
                // in postError.
                val success = (response.body() as ProfileResponse?)?.success
                if (success != null) {
                    // A success object whose name is null is not passed on as Success; postEmpty
                    // gets the callback instead.
                    if (success.name != null) {
                        callback(ApiResult.Success(success))
                    } else {
                        MapUtils.postEmpty(callback = callback)
                    }
                } else {
                    val fail = (response.body() as ProfileResponse?)?.fail
                    if (fail != null) {
                        // A null message and an empty message both take the generic error path;
                        // only a non-empty message passes fail to n_2.b.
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
