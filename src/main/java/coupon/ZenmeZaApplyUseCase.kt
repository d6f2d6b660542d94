/*
 * Only holds the CouponApi that ApplyCouponExecuteLambda reaches through with(useCase).
 */
package coupon

import api.CouponApi

class ZenmeZaApplyUseCase(val api: CouponApi)
