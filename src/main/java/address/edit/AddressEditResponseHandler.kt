/*
 * Maps an address edit result to a view model action without looking at per-field errors. Success
 * re-sends the current address id as an event. Failure opens search using the failure message as
 * the query. Other results open search with default arguments.
 */
package address.edit

import app.address2.AddressEvent
import app.navigation.Destination
import com.calvidor.global.api.model.reponse.address.AddressFieldResponse
import com.calvidor.global.presentation.address.content.edit.viewmodel.AddressEditViewModel
import result.ApiResult

internal class AddressEditResponseHandler(
    private val viewModel: AddressEditViewModel,
) : (ApiResult<*, *>) -> Unit {
    override fun invoke(response: ApiResult<*, *>) {
        when (response) {
            is ApiResult.Success -> {
                viewModel.onAction(AddressEvent.AddressIdEvent(viewModel.addressId))
            }
            is ApiResult.Failure -> {
                // Throws ClassCastException when the failure error is not
                // AddressFieldResponse.Fail.
                val message = (response.error as AddressFieldResponse.Fail).message
                viewModel.onAction(Destination.Search(query = message))
            }
            else -> {
                viewModel.onAction(Destination.Search())
            }
        }
    }
}
