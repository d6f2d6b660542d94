/*
 * Groups the use cases for listing featured products, updating favorites, loading coupons and the
 * coupon button, and claiming coupons into one holder.
 */
package app.featured.callbacks

import app.featured.GetFeaturedCouponButtonUseCase
import app.featured.GetFeaturedCouponsUseCase
import app.featured.GetFeaturedListUseCase
import app.favorite.UpdateFavoriteUseCase
import coupon.ClaimCouponsUseCase

class FeaturedViews(
  val list: GetFeaturedListUseCase,
  val favorite: UpdateFavoriteUseCase,
  val coupons: GetFeaturedCouponsUseCase,
  val couponButton: GetFeaturedCouponButtonUseCase,
  val claimCoupons: ClaimCouponsUseCase
)
