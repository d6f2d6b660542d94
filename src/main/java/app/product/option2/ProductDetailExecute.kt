/*
 * Loads one product's page data by starting six requests at once on the IO dispatcher and reducing
 * them to a single callback. Only the product detail response decides the outcome: a success body
 * gives a composite with the other five results attached, a fail body gives Failure, and anything
 * else ends in ResponseUtils.postError. Results leave withContext through two local vars that are
 * read after it returns.
 */
package app.product.option2

import com.calvidor.global.api.model.reponse.product.detail.ProductDetailResponse
import com.calvidor.global.api.model.request.share.ShareUrlRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import composite.ProductDetailCompositeResponse
import address3.ResponseUtils.isSuccess
import result.ApiResult
import address3.ResponseUtils

/**
 * 상품 상세: withContext(IO) 안에서 6개 API를 병렬로 실행한 뒤 차례로 대기하고,
 * 결과(성공/실패/오류)를 콜백으로 전달.
 */
internal class ProductDetailExecute(
    private val callback: (ApiResult<ProductDetailCompositeResponse, ProductDetailResponse.Fail>) -> Unit,
    private val deps: ProductDetailApis,
    private val productId: String,
) {

    suspend fun execute() {
        var detail: ProductDetailCompositeResponse? = null
        var fail: ProductDetailResponse.Fail? = null
        // The async calls are children of this scope, so an exception thrown by any one cancels
        // the others and propagates out of execute.
        withContext(Dispatchers.IO) {
            val productDeferred = async { deps.api.getProductDetail(productId) }
            val artistDeferred = async { deps.api.getProductArtistProducts(productId) }
            val categoryDeferred = async { deps.api.getCategoryProducts(productId) }
            val couponsDeferred = async { deps.api.getProductCoupons(productId) }
            val couponButtonDeferred = async { deps.api.getProductCouponButton(productId) }
            val shareDeferred = async {
                deps.shareApi.shareLink(ShareUrlRequest("PRODUCT", productId))
            }

            // All six run concurrently, so the total wait is roughly the slowest call, whatever
            // order they are awaited in.
            val productResponse = productDeferred.await()
            val artistResponse = artistDeferred.await()
            val categoryResponse = categoryDeferred.await()
            val couponsResponse = couponsDeferred.await()
            val couponButtonResponse = couponButtonDeferred.await()
            val shareResponse = shareDeferred.await()

            if (productResponse.isSuccess()) {
                val product = productResponse.body()?.success
                if (product != null) {
                    // The other five calls never block success; any of them that failed or had no
                    // body simply leaves its field null.
                    detail = ProductDetailCompositeResponse(
                        productDetailInfo = product,
                        couponInfo = couponsResponse.body()?.success,
                        couponButtonInfo = couponButtonResponse.body()?.success,
                        categoryProductInfo = categoryResponse.body()?.success,
                        artistInfo = artistResponse.body()?.success,
                        shareUrlInfo = shareResponse.body()?.success,
                    )
                }
                val productFail = productResponse.body()?.fail
                if (productFail != null) {
                    fail = productFail
                }
            }
        }

        // Local copies allow smart casts on the captured vars; if both were set, Success wins.
        val d = detail
        if (d != null) {
            callback(ApiResult.Success(d))
            return
        }
        val f = fail
        if (f != null) {
            callback(ApiResult.Failure(f))
            return
        }
        // Reached when the product call is not a success or its body has neither success nor fail.
        ResponseUtils.postError(callback)
    }
}
