/*
 * Bundles the coupon list use case and the coupon apply use case into one object.
 */
package checkout.coupon2

import coupon.ZenmeZaApplyUseCase as ApplyCouponUseCase
import coupon.ZenmeZaListUseCase

class ZenmeZaDeps(
        val coupons: ZenmeZaListUseCase,
        val applyCoupon: ApplyCouponUseCase
)
