/*
 * Groups coupons under one description, sends apply and selection events through a shared
 * listener, and keeps enabled true while every coupon's enabled flag reads true; only
 * updateSelection recomputes it.
 */
package app.coupon.list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.coupon.CouponViewModel
import app.notify.CombinedListener
import app.ui.ext.isTrueSafe
import com.calvidor.global.common.manager.UserSession
import coupon.action.CouponEvent

data class CouponItemViewModel(@JvmField val description: String,
                               @JvmField val coupons: List<CouponViewModel>,
                               @JvmField val eventNotifier: CombinedListener) {
    @JvmField val hasCoupons: Boolean = coupons.isNotEmpty()
    @JvmField val couponCount: Int = coupons.size
    /**
     * For an empty coupon list all returns true, so enabled starts true.
     */
    @JvmField val enabled = ObservableBoolean(isAllDisabled())
    @JvmField val message = ObservableField("")
    @JvmField var onClickAction: (() -> Unit)? = null
    var onSelectionChanged: ((() -> Unit) -> Unit)? = null
    var onMessage: ((message: String) -> Unit)? = null

    fun onApplyClick() {
        // A clear event always goes out first; the follow-up is CouponSelected when loadUserId is
        // non-null, else EmptyCouponEvent.
        eventNotifier.onChange(CouponEvent.CouponSelection.CouponCleared(this))
        // Lazily creates the shared session when it does not exist yet
        val session = UserSession.instance ?: UserSession().also { UserSession.instance = it }
        if (session.loadUserId() != null) {
            eventNotifier.onChange(CouponEvent.CouponSelection.CouponSelected(this))
        } else {
            eventNotifier.onChange(CouponEvent.EmptyCouponEvent)
        }
    }

    fun isAllDisabled(): Boolean = coupons.all { it.enabled.isTrueSafe() }

    fun updateSelection(couponIds: List<String>, selected: Boolean) {
        coupons.forEach {
            if (couponIds.contains(it.couponId)) {
                // Example: ids [A] with selected false on coupons A and B sets only A to false, so
                // enabled then becomes false.
                it.enabled.set(selected)
            }
        }
        enabled.set(isAllDisabled())
    }
}
