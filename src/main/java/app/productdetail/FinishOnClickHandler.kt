/*
 * A click callback, usable as (View) -> Unit, that closes the product detail screen whichever view
 * was clicked.
 */
package app.productdetail

import android.view.View
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

class FinishOnClickHandler(
    private val activity: ProductDetailActivity,
) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.finish()
    }
}
