/*
 * Hands each coupon state event directly to the activity's handleEvent as a plain function
 * callback.
 */
package checkout.coupon

import com.calvidor.global.presentation.coupon.checkout.view.ZenmeZaActivity
import base.Event as CouponStateEvent

internal class ZenmeZaStateHandler(
    private val activity: ZenmeZaActivity
) : (CouponStateEvent) -> Unit {
    override fun invoke(event: CouponStateEvent) {
        activity.handleEvent(event)
    }
}
