/*
 * Applies the same handler pattern as CallbackErrorHandler2, for UserResetPasswordUseCase. Its key
 * is CoroutineExceptionHandler, so passing it to launch overrides any handler already in the
 * scope's context for that coroutine.
 */
package app.user.domain

import app.upload2.report
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler
import result.ApiResult
import kotlin.coroutines.CoroutineContext

// Forwards uncaught coroutine failures to the caller's callback.
class ResetErrorHandler(private val callback: (ApiResult<EmptySuccess, DefaultFail>) -> Unit) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
            /**
             * The context is not used. Each exception that arrives is handed to report together
             * with the callback.
             */
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.report(callback)
            }
        }
