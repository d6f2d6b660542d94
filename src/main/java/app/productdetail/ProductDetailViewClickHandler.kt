/*
 * A click callback that makes the product view model call loadProductDetail, whichever view was
 * clicked.
 */
package app.productdetail

import android.view.View
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

class ProductDetailViewClickHandler(
    private val activity: ProductDetailActivity,
) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.productViewModel.loadProductDetail()
    }
}
