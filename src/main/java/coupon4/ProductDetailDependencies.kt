/*
 * Bundles the APIs and use cases that a product detail screen depends on, so that one object
 * carries nine services. It holds no logic, and every property is a read-only reference set at
 * construction.
 */
package coupon4

import app.api.ApiHolder
import app.favorite.UpdateFavoriteUseCase
import app.product.option2.ApiAccessor
import app.product.option2.ApiClientHolder
import app.product.option2.ApiProvider
import app.product.option2.ApiWrapper
import app.product.option2.ProductDetailApis
import coupon.ClaimCouponsUseCase
import domain.artist.usecase.UpdateArtistFollowUseCase

class ProductDetailDependencies(
    val productDetail: ProductDetailApis,
    val categoryUnit: ApiWrapper,
    val artistUnit: ApiProvider,
    val favorite: UpdateFavoriteUseCase,
    val follow: UpdateArtistFollowUseCase,
    val coupons: ApiAccessor,
    val couponButton: ApiClientHolder,
    val claimCoupons: ClaimCouponsUseCase,
    val shareUrl: ApiHolder,
)
