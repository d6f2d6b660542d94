package optionhandler

import app.product.option.OptionEvent
import app.product.option.OptionState
import com.calvidor.global.presentation.product.option.viewmodel.OptionHandlerViewModel
import result.ApiResult

/**
 * Handles the result of a selection request.
 * On success reports the chosen price and quantity and resets the state; on error passes the message on.
 */
class OptionSelectedHandler(
    private val viewModel: OptionHandlerViewModel,
    private val price: Double,
    private val quantity: Int
) : (ApiResult<*, *>) -> Unit {
    override fun invoke(response: ApiResult<*, *>) {
        // Only Success and Error affect the view model; Loading and Failure are ignored.
        when (response) {
            is ApiResult.Loading -> {}

            is ApiResult.Success -> {
                // The quantity change is reported before resetState runs.
                viewModel.onChange(OptionEvent.QuantityChanged(price, quantity))
                viewModel.resetState()
            }

            is ApiResult.Error -> {
                // The error message is shown through a label state.
                viewModel.onAction(OptionState.Label(response.message))
            }

            is ApiResult.Failure -> {}
        }
    }
}
