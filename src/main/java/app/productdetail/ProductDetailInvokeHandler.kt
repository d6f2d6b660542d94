/*
 * Wraps the activity's handleEvent as a (ProductDetailState) -> Unit, so it can be passed as a
 * plain function.
 */
package app.productdetail

import base.Event as ProductDetailState
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

class ProductDetailInvokeHandler(
    private val activity: ProductDetailActivity,
) : (ProductDetailState) -> Unit {
    override fun invoke(state: ProductDetailState) {
        activity.handleEvent(state)
    }
}
