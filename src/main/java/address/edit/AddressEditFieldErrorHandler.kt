/*
 * Turns the result of an address edit request into a view model action. On success it re-sends the
 * current address id as an event. On failure it either marks the returned field errors on the form
 * items or, when there are none, opens search. Any other result opens search with no query.
 */
package address.edit

import app.address.AddressFormMapper
import app.address2.AddressEvent
import app.navigation.Destination
import com.calvidor.global.api.model.reponse.address.AddressFieldResponse
import com.calvidor.global.presentation.address.content.edit.viewmodel.AddressEditViewModel
import result.ApiResult

internal class AddressEditFieldErrorHandler(
    private val viewModel: AddressEditViewModel,
) : (ApiResult<*, *>) -> Unit {
    override fun invoke(response: ApiResult<*, *>) {
        when (response) {
            is ApiResult.Success -> viewModel.onAction(AddressEvent.AddressIdEvent(viewModel.addressId))
            is ApiResult.Failure -> {
                // A failure whose error is not AddressFieldResponse.Fail makes this cast throw
                // ClassCastException.
                val error = response.error as AddressFieldResponse.Fail
                val fields = error.fields
                if (fields != null) {
                    AddressFormMapper.applyFieldErrors(
                        viewModel.itemsBuilder.items,
                        fields,
                        viewModel,
                    )
                } else {
                    // With no per-field errors, the failure's message becomes the search query.
                    viewModel.onAction(Destination.Search(query = error.message))
                }
            }
            else -> viewModel.onAction(Destination.Search(query = null))
        }
    }
}
