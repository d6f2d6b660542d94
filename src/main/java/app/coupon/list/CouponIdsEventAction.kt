/*
 * Callable action that reports its coupon id list through the item view model's eventNotifier as
 * CouponIdListSelected.
 */
package app.coupon.list

import coupon.action.CouponEvent

class CouponIdsEventAction(private val viewModel: CouponItemViewModel,
                           private val couponIds: List<String>) : () -> Unit {

    override fun invoke() {
        viewModel.eventNotifier.onChange(CouponEvent.CouponIdListSelected(couponIds))
    }
}
