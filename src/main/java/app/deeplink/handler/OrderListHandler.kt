/*
 * Answers the order list route by starting the order list screen, without reading any scheme
 * parameter.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.order.list.view.OrderListActivity

class OrderListHandler : SchemeHandler {

    override val route = Route.ORDER_LIST

    override fun handle(context: Context, scheme: SchemeModel) {
        OrderListActivity.start(context)
    }
}
