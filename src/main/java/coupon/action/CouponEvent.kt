/*
 * Sealed coupon events carried as EventEntity. They are grouped into id-based events and
 * view-model-based selection events, so a when over CouponIdEvent or CouponSelection only has to
 * cover its two cases.
 */
package coupon.action

import app.coupon.list.CouponItemViewModel
import event.EventEntity

sealed class CouponEvent : EventEntity() {
    /**
     * A single shared instance that carries no data.
     */
    object EmptyCouponEvent : CouponEvent()

    class CouponIdListSelected(
        val couponIdList: List<String>
    ) : CouponEvent()

    sealed class CouponIdEvent : CouponEvent() {
        class CouponIdSelected(
            val couponId: String
        ) : CouponIdEvent()

        class CouponIdCleared(
            val couponId: String
        ) : CouponIdEvent()
    }

    sealed class CouponSelection : CouponEvent() {
        class CouponSelected(
            val coupon: CouponItemViewModel
        ) : CouponSelection()

        class CouponCleared(
            coupon: CouponItemViewModel
        ) : CouponSelection()
    }
}
