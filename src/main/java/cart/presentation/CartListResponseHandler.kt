/*
 * Processes a cart list result. It first clears the refreshing flag, then hands the response to
 * the shared response handler. A Success is applied through applyCartResponse, while Error and
 * Failure become note events.
 */
package cart.presentation

import app.ui.ext.setFalse
import com.calvidor.global.api.model.reponse.cart.CartListResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.presentation.cart.viewmodel.CartViewModel
import result.ApiResult
import order.OrderEvent

class CartListResponseHandler(private val viewModel: CartViewModel) : (ApiResult<*, *>) -> Unit {

    override fun invoke(response: ApiResult<*, *>) {

        // Cleared before anything else, so refreshing ends even if a later cast throws.
        viewModel.uiState.refreshing.setFalse()

        viewModel.responseHandler.handleResponse(response)

        when (response) {
            is ApiResult.Success -> {
                // The cast throws unless the data is a CartListResponse.Success.
                CartViewModel.applyCartResponse(viewModel, response.data as CartListResponse.Success)
            }
            is ApiResult.Error -> {
                viewModel.onAction(OrderEvent.OrderNoteEvent(response.message))
            }
            is ApiResult.Failure -> {
                viewModel.onAction(OrderEvent.OrderNoteEvent((response.body as DefaultFail).message))
            }
            else -> {
                // no operation
            }
        }
    }
}
