/*
 * A function object that passes each UiState to ProductListActivity.handleEvent with the held
 * activity.
 */
package app.productlist.ui

import base.UiState
import com.calvidor.global.presentation.product.list.view.ProductListActivity

class ProductListStateHandler(private val activity: ProductListActivity) : (UiState) -> Unit {
    override fun invoke(state: UiState) {
        ProductListActivity.handleEvent(activity, state)
    }
}
