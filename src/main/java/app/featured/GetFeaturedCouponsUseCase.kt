/*
 * Holds the FeaturedApi that the fetchCoupons extension calls.
 */
package app.featured

import api.FeaturedApi

class GetFeaturedCouponsUseCase(
    val api: FeaturedApi
)
