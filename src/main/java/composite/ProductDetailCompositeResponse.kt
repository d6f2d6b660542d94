package composite

import com.calvidor.global.api.model.reponse.common.ClaimableCouponsResponse
import com.calvidor.global.api.model.reponse.common.CouponButtonResponse
import com.calvidor.global.api.model.reponse.product.detail.ArtistUnitResponse
import com.calvidor.global.api.model.reponse.product.detail.CategoryUnitResponse
import com.calvidor.global.api.model.reponse.product.detail.ProductDetailResponse
import com.calvidor.global.api.model.reponse.share.ShareUrlResponse

/**
 * What the product detail screen loads at once: the product itself and the success payloads of the
 * five optional calls made beside it (null when a call brought none).
 */
data class ProductDetailCompositeResponse(
    val productDetailInfo: ProductDetailResponse.Success,
    val couponInfo: ClaimableCouponsResponse.Success? = null,
    val couponButtonInfo: CouponButtonResponse.Success? = null,
    val categoryProductInfo: CategoryUnitResponse.Success? = null,
    val artistInfo: ArtistUnitResponse.Success? = null,
    val shareUrlInfo: ShareUrlResponse.Success? = null,
)
