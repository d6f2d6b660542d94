/*
 * Answers the cart route by starting the cart screen, without reading any scheme parameter.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.cart.view.CartActivity

class CartHandler : SchemeHandler {

    override val route = Route.CART

    override fun handle(context: Context, scheme: SchemeModel) {
        CartActivity.start(context)
    }
}
