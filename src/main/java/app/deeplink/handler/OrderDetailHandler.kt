/*
 * Opens order detail for the scheme's orderId once it parses as a Long, passing the original
 * string on.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.order.detail.view.OrderDetailActivity

class OrderDetailHandler : SchemeHandler {

    override val route = Route.ORDER_DETAIL

    override fun handle(context: Context, scheme: SchemeModel) {
        if(scheme.param["orderId"]?.toLongOrNull() != null) {
            // The !! relies on the lookup in the condition above having returned a non-null
            // orderId.
            OrderDetailActivity.start(context, scheme.param["orderId"]!!)
        }
    }
}
