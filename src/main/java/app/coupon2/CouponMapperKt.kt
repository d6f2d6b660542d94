/*
 * Maps a list of coupon API responses one to one onto coupon item view models, and gives every
 * item the same select listener.
 */
package app.coupon2

import app.coupon.model.RateType
import app.coupon.ui.CouponItemViewModel
import app.notify.ValueListener
import com.calvidor.global.api.model.reponse.coupon.CouponItemResponse

fun mapCoupons(response: List<CouponItemResponse>, selectEventNotifier: ValueListener): List<CouponItemViewModel> {
    // An empty response list gives an empty list, and each missing string field becomes an empty
    // string.
    return response.map {
        CouponItemViewModel(
            id = it.couponIssueId.orEmpty(),
            couponName = it.couponName.orEmpty(),
            discountType = it.discountType?.let { type ->
                try {
                    RateType.valueOf(type)
                } catch (e: Exception) {
                    null
                }
            } ?: RateType.FIXED,
            description = it.applicableTargetText.orEmpty(),
            sale = it.discount.orEmpty(),
            profileImageUrl = it.artist?.profileImage.orEmpty(),
            minSpend = it.conditionText.orEmpty(),
            dueDate = it.dueDateText.orEmpty(),
            remainDate = it.remainDate.orEmpty(),
            landingScheme = it.landingScheme.orEmpty(),
            eventNotifier = selectEventNotifier
        )
    }
}
