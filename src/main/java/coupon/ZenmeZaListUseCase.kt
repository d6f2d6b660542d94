package coupon

import api.CouponApi

/**
 * Holds the CouponApi that ZenmeZaListExecuteLambda calls; it has no logic of its own.
 */
class ZenmeZaListUseCase(val api: CouponApi)
