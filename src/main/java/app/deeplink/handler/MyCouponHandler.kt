/*
 * Answers the my-coupon route by starting the coupon screen, and the scheme's parameters are
 * ignored.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.coupon.my.view.MyCouponActivity

class MyCouponHandler : SchemeHandler {

    override val route = Route.MY_COUPON

    override fun handle(context: Context, scheme: SchemeModel) {
        MyCouponActivity.start(context)
    }
}
