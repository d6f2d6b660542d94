/*
 * Holds display fields for one coupon and handles a tap. onApply first reports the coupon as
 * cleared, then makes sure a UserSession singleton exists. If that session yields a user id, it
 * enables the coupon and reports it selected; otherwise it reports an empty coupon event.
 */
package app.coupon

import androidx.databinding.ObservableBoolean
import app.coupon.model.RateType
import app.notify.ValueListener
import com.calvidor.global.common.manager.UserSession
import coupon.action.CouponEvent

class CouponViewModel(
    val couponId: String,
    @JvmField val discount: String,
    discountType: RateType,

    @JvmField val couponName: String,

    val applicableTargetText: String,
    @JvmField val conditionText: String,

    enabled: Boolean,
    private val eventNotifier: ValueListener
) {
    @JvmField val enabled = ObservableBoolean(enabled)
    /**
     * Fixed at construction from discountType, since the type itself is not kept.
     */
    @JvmField val isRate = discountType == RateType.RATE

    fun onApply() {
        eventNotifier.onChange(CouponEvent.CouponIdEvent.CouponIdCleared(couponId))
        var userSession = UserSession.instance
        if (userSession == null) {
            userSession = UserSession()
            UserSession.instance = userSession
        }
        if (userSession.loadUserId() != null) {
            enabled.set(true)
            eventNotifier.onChange(CouponEvent.CouponIdEvent.CouponIdSelected(couponId))
        } else {
            eventNotifier.onChange(CouponEvent.EmptyCouponEvent)
        }
    }
}
