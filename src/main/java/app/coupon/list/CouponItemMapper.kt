/*
 * Turns claimable coupon responses into CouponViewModel rows in the same order, replacing each
 * missing text field with an empty string and wiring every row to one shared listener.
 */
package app.coupon.list

import app.coupon.CouponViewModel
import app.coupon.model.RateType
import app.notify.CombinedListener
import app.ui.ext.isTrue
import com.calvidor.global.api.model.reponse.common.ClaimableCouponResponse

object CouponItemMapper {

    fun toCouponItems(response: List<ClaimableCouponResponse>,
                      eventNotifier: CombinedListener): List<CouponViewModel> {
        // Folding into an ArrayList sized to the response count avoids regrowth; an empty response
        // gives an empty list.
        return response
                .fold(ArrayList<CouponViewModel>(response.size), { items, item ->
                    items.apply {
                        add(CouponViewModel(item.couponId ?: "",
                                item.discount ?: "",
                                // Unknown or missing discount types fall back to FIXED
                                item.discountType?.let {
                                    try {
                                        // valueOf matches enum constant names exactly and throws
                                        // for any other string, which the catch turns into null.
                                        RateType.valueOf(it)
                                    } catch (e: Exception) {
                                        null
                                    }
                                } ?: RateType.FIXED,
                                item.couponName ?: "",
                                item.applicableTargetText ?: "",
                                item.conditionText ?: "",
                                item.isClaimed.isTrue(),
                                eventNotifier))
                    }
                })
    }
}
