/*
 * Wraps a MyCouponUseCase so it can be passed around as one held value.
 */
package app.coupon.state

import coupon.MyCouponUseCase

class CouponListHolder(val couponList: MyCouponUseCase)
