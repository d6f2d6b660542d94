package checkout.coupon

import com.calvidor.global.presentation.coupon.checkout.view.ZenmeZaActivity
import coupon.event.CouponStateEvent

internal class ZenmeZaStateHandler(
    private val activity: ZenmeZaActivity
) : (CouponStateEvent) -> Unit {
    override fun invoke(event: CouponStateEvent) {
        // Forwards the state event to the activity unchanged.
        activity.setStateEvent(event)
    }
}
