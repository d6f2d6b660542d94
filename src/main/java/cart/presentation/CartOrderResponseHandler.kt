/*
 * After an order succeeds, re-initializes login state and then refreshes the cart if logged in;
 * any other result does nothing.
 */
package cart.presentation

import com.calvidor.global.presentation.cart.viewmodel.CartViewModel
import result.ApiResult

class CartOrderResponseHandler(private val viewModel: CartViewModel) : (ApiResult<*, *>) -> Unit {

    override fun invoke(response: ApiResult<*, *>) {

        when (response) {
            is ApiResult.Success -> {
                viewModel.initLoginState()
                viewModel.refreshIfLoggedIn()
            }
            else -> {}
        }
    }
}
