/*
 * Holds the FeaturedApi that the FetchCouponButton extension calls.
 */
package app.featured

import api.FeaturedApi

class GetFeaturedCouponButtonUseCase(
    val api: FeaturedApi,
)
