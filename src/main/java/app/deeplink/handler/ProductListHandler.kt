/*
 * Opens the product list for the scheme's categoryId, passing the string on once toLongOrNull
 * confirms it is numeric.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.product.list.view.ProductListActivity

class ProductListHandler : SchemeHandler {

    override val route = Route.PRODUCT_LIST

    override fun handle(context: Context, scheme: SchemeModel) {
        // A missing categoryId, or one such as "7.5" that is not a whole Long, opens nothing.
        scheme.param["categoryId"]?.let { categoryId ->
            if(categoryId.toLongOrNull() != null) {
                ProductListActivity.start(context, categoryId)
            }
        }
    }
}
