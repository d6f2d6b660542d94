/*
 * Loads a page of message rooms in a coroutine and reports through one callback: Success for a
 * non-empty room list, Loading for an empty or null one, and failure paths for a fail body or a
 * bad response. Exceptions in the coroutine reach the callback through ErrorHandler.
 */
package message

import address3.ResponseUtils
import androidx.fragment.app.n_2
import api.MessageApi
import app.upload2.ExceptionReporter
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.message.home.RenraViaResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import address3.ResponseUtils.isSuccessful
import result.ApiResult

class GetRenraViaUseCase(private val apis: MessageApi) {

  fun execute(
    scope: CoroutineScope,
    cursor: String?,
    callback: (ApiResult<RenraViaResponse.Success, DefaultFail>) -> Unit
  ) {
    scope.launch(ErrorHandler(callback)) {
      val response = apis.getMessageRooms(cursor, 20)
      if (isSuccessful(response)) {
        val resData = response.body() as RenraViaResponse?
        resData?.success?.also {
          // An empty room list is reported separately from a filled one
          if (it.roomList.isNullOrEmpty()) {
            callback(ApiResult.Loading(it))
          } else {
            callback(ApiResult.Success(it))
          }
          // Returning here keeps the fail branch and the final failure call from also firing.
          return@launch
        }

        resData?.fail?.apply {
          // A fail without a message falls back to the generic failure notice; otherwise the fail
          // and the callback go to n_2.b.
          if (message.isNullOrEmpty()) {
            ResponseUtils.notifyFailure(callback = callback)
          } else {
            n_2.b(this, callback)
          }
          return@launch
        }
      }
      // Reached when the response is unsuccessful, the body is null, or it has neither a success
      // nor a fail part.
      ResponseUtils.notifyFailure(callback = callback)
    }
  }

  class ErrorHandler(
    private val callback: (ApiResult<RenraViaResponse.Success, DefaultFail>) -> Unit
  ) :
    CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
      ExceptionReporter.report(exception, callback)
    }
  }
}
