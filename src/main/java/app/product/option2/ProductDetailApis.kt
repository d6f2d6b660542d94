package app.product.option2

import api.ProductApi
import api.ShareApi

/**
 * 상품 상세 조회에 쓰이는 API 묶음.
 */
class ProductDetailApis(
    val api: ProductApi,
    val shareApi: ShareApi,
)
