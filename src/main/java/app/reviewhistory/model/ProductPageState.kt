/*
 * Lists the states a product page view can be in, as ViewState subclasses. States without data are
 * singleton objects. Loaded gathers the product detail, option groups, category items, artist
 * products and coupons into one value.
 */
package app.reviewhistory.model

import app.base.ViewState
import app.coupon.CouponViewModel
import app.product.detailcategory.ProductDetailCategoryItem
import com.calvidor.global.api.model.reponse.product.detail.OptionGroupResponse
import product.detail.ProductDetail

sealed class ProductPageState : ViewState() {

    object Idle : ProductPageState()
    class Failed(val message: String? = null) : ProductPageState()
    /**
     * Unset always exposes a null value and never takes one in.
     */
    class Unset : ProductPageState() {
        val value: String? = null
    }
    object Empty : ProductPageState()
    object Loading : ProductPageState()
    class ArtistProduct(
        val artistId: String,
        val productName: String,
        val productThumbnailImage: String
    ) : ProductPageState()
    class Nothing : ProductPageState()
    /**
     * The amount is a Long here, while PriceAction.PriceChanged carries a Double, so moving a
     * value between them needs an explicit conversion.
     */
    class Price(val amount: Long) : ProductPageState()
    object Closed : ProductPageState()
    /** The product web view is opened to its full height. */
    object OptionExpanded : ProductPageState()
    /** The product web view goes back to its fixed height. */
    object OptionCollapsed : ProductPageState()
    class Loaded(
        val productDetail: ProductDetail,
        val options: List<OptionGroupResponse>,
        val categoryProducts: List<ProductDetailCategoryItem>,
        val artistProducts: List<Any>,
        val coupons: List<CouponViewModel>
    ) : ProductPageState()
}
