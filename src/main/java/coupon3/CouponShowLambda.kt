/*
 * A one-argument function object that passes each base.Event it receives straight to the
 * activity's onAction.
 */
package coupon3

import com.calvidor.global.presentation.coupon.my.view.MyCouponActivity
import kotlin.jvm.internal.Lambda

class CouponShowLambda(private val activity: MyCouponActivity) : Lambda<Unit>(1), Function1<base.Event, Unit> {

    override fun invoke(event: base.Event) {
        activity.onAction(event)
    }
}
