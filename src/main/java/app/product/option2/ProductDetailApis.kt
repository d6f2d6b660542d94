package app.product.option2

import api.ProductApi
import api.ShareApi
import com.calvidor.global.api.model.reponse.product.detail.ProductDetailResponse
import composite.ProductDetailCompositeResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.ApiResult

/**
 * 상품 상세 조회에 쓰이는 API 묶음.
 */
class ProductDetailApis(
    val api: ProductApi,
    val shareApi: ShareApi,
) {
    /**
     * Loads the product page (detail, artist, category, coupons, coupon button, share link) in
     * [scope]; thrown errors reach [callback] as an Error.
     */
    fun execute(
        productId: String,
        scope: CoroutineScope,
        callback: (ApiResult<ProductDetailCompositeResponse, ProductDetailResponse.Fail>) -> Unit,
    ) {
        scope.launch(CallbackExceptionHandler(callback)) {
            ProductDetailExecute(callback, this@ProductDetailApis, productId).execute()
        }
    }
}
