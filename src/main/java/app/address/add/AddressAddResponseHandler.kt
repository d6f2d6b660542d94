/*
 * Turns the result of an add-address call into view-model actions: success raises the add event, a
 * failure with field errors marks those errors on the form items, and any other failure or result
 * navigates to search.
 */
package app.address.add

import app.address.AddressFormMapper
import addressevent.AddressListEvents
import result.ApiResult
import app.navigation.Destination
import com.calvidor.global.api.model.reponse.address.AddressFieldResponse
import com.calvidor.global.presentation.address.content.add.viewmodel.AddressAddViewModel

class AddressAddResponseHandler(private val viewModel: AddressAddViewModel) : (Any) -> Unit {
    override fun invoke(input: Any) {
        // The input must be an ApiResult, or this cast throws ClassCastException; a failure body
        // must likewise be AddressFieldResponse.Fail.
        val response = input as ApiResult<*, *>
        when (response) {
            is ApiResult.Success<*> -> viewModel.onAction(AddressListEvents.AddressAddEvent)
            is ApiResult.Failure<*> -> {
                val errorResult = response.response as AddressFieldResponse.Fail
                val fieldErrors = errorResult.fields
                if (fieldErrors != null) {
                    AddressFormMapper.applyFieldErrors(
                            viewModel.addressAdapter.items,
                            fieldErrors,
                            viewModel
                    )
                } else {
                    viewModel.onAction(Destination.Search(errorResult.message))
                }
            }
            else -> viewModel.onAction(Destination.Search(null))
        }
    }
}
