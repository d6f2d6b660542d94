/*
 * Runs when the delete confirmation is accepted. It marks the cart as refreshing, then launches
 * the deletion of the given cart item ids in the view model's scope.
 */
package cart

import android.view.View
import androidx.lifecycle.viewModelScope
import app.cart.usecase.DeleteCartItemExceptionHandler
import app.cart.usecase.DeleteCartItemExecution
import app.ui.ext.setTrue
import cart.presentation.CartListResponseHandler
import com.calvidor.global.presentation.cart.view.CartActivity
import kotlinx.coroutines.launch

class CartDeleteClickListener(val activity: CartActivity, val items: Array<String>) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val viewModel = activity.viewModel
        viewModel.uiState.refreshing.setTrue()
        val deleteCartItems = viewModel.useCase.delete
        val callback = CartListResponseHandler(viewModel)
        // The same CartListResponseHandler gets the deletion result and, through
        // DeleteCartItemExceptionHandler, any exception thrown by the launched coroutine.
        viewModel.viewModelScope.launch(DeleteCartItemExceptionHandler(callback as (Throwable) -> Unit)) {
            DeleteCartItemExecution(deleteCartItems, items, callback).execute()
        }
    }

}
