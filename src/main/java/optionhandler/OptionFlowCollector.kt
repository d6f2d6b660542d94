/*
 * Turns debounced price-update requests into price fetches for the current product, start page and
 * selected options. Each result flows through an OptionFetchHandler, whose callback copies the
 * price text, value and stock into the option state and page navigator, then refreshes the view
 * model.
 */
package optionhandler

import app.product.option2.CallbackExceptionHandler
import app.product.option2.getOptionPriceCoroutine
import androidx.lifecycle.viewModelScope
import com.calvidor.global.presentation.product.option.viewmodel.OptionHandlerViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Debounces price update requests and fetches the option price for the current selection.
 */
suspend fun optionFlowCollector(viewModel: OptionHandlerViewModel) {
    // debounce(300) keeps only the last request once 300 ms pass with no new one; for example,
    // three taps 100 ms apart give one fetch.
    viewModel.priceUpdateChannel.receiveAsFlow().debounce(300).collectLatest {
        val pageNavigator = viewModel.pageNavigator.get()
        // The start page defaults to 1 when there is no navigator.
        var cnt = 1
        if (pageNavigator != null)
            cnt = pageNavigator.startPage.get()

        val handler = OptionFetchHandler({
            // Apply the fetched price and stock to the state
            viewModel.optionState.title.set(it.price)
            viewModel.optionState.progress.set(it.priceValue)
            val pageNavigator = viewModel.pageNavigator.get()
            if (pageNavigator != null) {
                pageNavigator.pageCount.set(it.stock)
                pageNavigator.updateButtons()
            }
            viewModel.updateState()
        }, viewModel)

        val useCase = viewModel.useCase.optionPrice

        useCase.let { useCase ->
            val productId = viewModel.optionGroups.productId
            val options = viewModel.selectedOptions.values.toList()

            // Launched in viewModelScope, the fetch is not cancelled when collectLatest restarts
            // this block.
            viewModel.viewModelScope.launch(
                CallbackExceptionHandler(handler)
            ) {
                getOptionPriceCoroutine(useCase,
                    productId,
                    cnt,
                    options, handler)
            }
        }
    }
}
