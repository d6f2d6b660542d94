/*
 * Turns an API result into an order event on the cart view model. Success data becomes an order id
 * event, and a Failure body or Error message becomes a note event. Other results are ignored.
 */
package cart.presentation

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.presentation.cart.viewmodel.CartViewModel
import result.ApiResult
import order.OrderEvent

class CartErrorHandler(private val viewModel: CartViewModel) : (ApiResult<*, *>) -> Unit {

    override fun invoke(response: ApiResult<*, *>) {
        when (response) {
            is ApiResult.Success -> {
                // The cast throws if the success data is not a String.
                viewModel.onAction(OrderEvent.OrderIdEvent(response.data as String))
            }
            is ApiResult.Failure -> {
                // The cast throws unless the failure body is a DefaultFail.
                viewModel.onAction(OrderEvent.OrderNoteEvent((response.body as DefaultFail).message))
            }
            is ApiResult.Error -> {
                viewModel.onAction(OrderEvent.OrderNoteEvent(response.message))
            }
            else -> {
                // no operation
            }
        }
    }
}
