/*
 * Works as a function over any ApiResult. It does nothing on Success and routes every other result
 * to the view model as a Search destination.
 */
package address2

import app.navigation.Destination
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.presentation.address.content.list.viewmodel.AddressListViewModel
import result.ApiResult

class AddressListResponseHandler(private val viewModel: AddressListViewModel) :
    (ApiResult<*, *>) -> Unit {

    override fun invoke(response: ApiResult<*, *>) {
        if (response is ApiResult.Success<*>) return
        if (response is ApiResult.Failure<*>) {
            viewModel.onAction(Destination.Search((response.fail as DefaultFail).message))
        } else {
            // Any result that is neither Success nor Failure, such as Loading, sends Search
            // without a message.
            viewModel.onAction(Destination.Search())
        }
    }
}
