/*
 * Operator invoke extensions that let each cart use case be called like a function. Every call
 * launches a coroutine in the caller's scope under an exception handler built from the same
 * onResult callback, and returns the Job at once. Success and failure results arrive later through
 * onResult, on the scope's dispatcher, and the caller can cancel the Job.
 */
package cart.presentation

import app.cart.usecase.CartExceptionHandler
import app.cart.usecase.DeleteCartItemExceptionHandler
import app.cart.usecase.DeleteCartItemExecution
import app.cart.usecase.DeleteCartItemUseCase
import app.cart.usecase.GetCartListExceptionHandler
import app.cart.usecase.GetCartListExecution
import app.cart.usecase.GetCartListUseCase
import app.cart.usecase.SelectUseCase
import app.cart.usecase.SelectUseCaseExceptionHandler
import app.cart.usecase.UnSelectUseCase
import app.cart.usecase.UnSelectUseCaseExceptionHandler
import app.cart.usecase.UpdateQuantityUseCase
import app.cart.usecase.selectItems
import app.cart.usecase.unselectItems
import app.cart.usecase.updateQuantity
import com.calvidor.global.api.model.reponse.cart.CartListResponse
import com.calvidor.global.api.model.reponse.cart.TotalPriceResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import result.ApiResult

/**
 * The cart use cases run in the caller's scope. A thrown exception reaches the same callback as an
 * ApiResult.Error (the exception handlers report it there).
 */
@Suppress("UNCHECKED_CAST")
private fun asErrorHandler(callback: Function1<*, *>): (Throwable) -> Unit = callback as (Throwable) -> Unit

operator fun GetCartListUseCase.invoke(
    scope: CoroutineScope,
    onResult: (ApiResult<CartListResponse.Success, DefaultFail>) -> Unit
): Job = scope.launch(GetCartListExceptionHandler(asErrorHandler(onResult))) {
    // this@invoke is the use case; a bare this inside launch would be the coroutine's own scope.
    GetCartListExecution(this@invoke, onResult).execute()
}

/**
 * Reports the same cart list result type as GetCartListUseCase, so one result handler fits both
 * calls.
 */
operator fun DeleteCartItemUseCase.invoke(
    cartItemIds: Array<String>,
    scope: CoroutineScope,
    onResult: (ApiResult<CartListResponse.Success, DefaultFail>) -> Unit
): Job = scope.launch(DeleteCartItemExceptionHandler(asErrorHandler(onResult))) {
    // cartItemIds goes to the execution unchanged; an empty array still launches the call.
    DeleteCartItemExecution(this@invoke, cartItemIds, onResult).execute()
}

operator fun SelectUseCase.invoke(
    cartItemIds: Array<String>,
    scope: CoroutineScope,
    onResult: (ApiResult<CartListResponse.Success, DefaultFail>) -> Unit
): Job = scope.launch(SelectUseCaseExceptionHandler(asErrorHandler(onResult))) {
    selectItems(cartItemIds, onResult)
}

operator fun UnSelectUseCase.invoke(
    cartItemIds: Array<String>,
    scope: CoroutineScope,
    onResult: (ApiResult<CartListResponse.Success, DefaultFail>) -> Unit
): Job = scope.launch(UnSelectUseCaseExceptionHandler(asErrorHandler(onResult))) {
    unselectItems(cartItemIds, onResult)
}

/**
 * Unlike the other calls, the scope comes first here, and the result is a TotalPriceResponse
 * rather than a cart list.
 */
operator fun UpdateQuantityUseCase.invoke(
    scope: CoroutineScope,
    cartItemId: String,
    quantity: Int,
    onResult: (ApiResult<TotalPriceResponse, DefaultFail>) -> Unit
): Job = scope.launch(CartExceptionHandler(asErrorHandler(onResult))) {
    // Runs inside the launched coroutine, so anything it throws reaches CartExceptionHandler
    // instead of the caller.
    updateQuantity(cartItemId, quantity, onResult)
}
