/*
 * Turns each fetch result into price data or error flags on the shared option state, which the
 * view model reads; loading results change nothing.
 */
package optionhandler

import com.calvidor.global.api.model.reponse.option.OptionResponse
import com.calvidor.global.presentation.product.option.viewmodel.OptionHandlerViewModel
import result.ApiResult
import pricing.OptionPrice

/**
 * Handler for the price/stock fetch operation.
 * Turns a successful response into an [OptionPrice] for the callback and updates the state flags.
 */
class OptionFetchHandler(
    private val onSuccess: ((OptionPrice) -> Unit)?,
    private val viewModel: OptionHandlerViewModel
) : (ApiResult<*, *>) -> Unit {
    override fun invoke(response: ApiResult<*, *>) {
        when (response) {
            is ApiResult.Success -> {
                // Transform raw response to domain model
                val result = response.data as OptionResponse.Success
                // Missing fields fall back to stock 0, empty price text and value 0.0, so a
                // response with only price text still yields a usable price.
                val optionPrice = OptionPrice(
                    result.stock ?: 0,
                    result.price ?: "",
                    result.priceValue ?: 0.0
                )
                onSuccess?.invoke(optionPrice)
                viewModel.optionState.isLoading.set(false)
                viewModel.optionState.isLoading.set(false)
            }

            is ApiResult.Loading -> {}
            is ApiResult.Failure -> {
                // Failure and error are treated alike: flag the error and stop loading.
                viewModel.optionState.error.set(true)
                viewModel.optionState.isLoading.set(false)
            }

            is ApiResult.Error -> {
                viewModel.optionState.error.set(true)
                viewModel.optionState.isLoading.set(false)
            }
        }
    }
}
