/*
 * Opens product detail when the scheme's productId parses as a Long, so "42" opens while "42x" or
 * a missing id does nothing.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

class ProductDetailHandler : SchemeHandler {

    override val route = Route.PRODUCT_DETAIL

    override fun handle(context: Context, scheme: SchemeModel) {
        if(scheme.param["productId"]?.toLongOrNull() != null) {
            // The !! relies on the lookup in the condition having found productId.
            ProductDetailActivity.start(context, scheme.param["productId"]!!)
        }
    }
}
