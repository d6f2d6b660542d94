/*
 * Carries an applied coupon's issue ids, discount type and display texts.
 */
package checkout

import app.coupon.model.RateType

data class AppliedCoupon(
    val couponIssueIds: List<String>,
    val discountType: RateType,
    val savedPriceLabel: CharSequence,
    val description: String
)
