/*
 * Handles the coupon-button API result for a product detail screen. On success it writes the
 * returned label into the coupon section's message and disables the UI once every coupon is
 * claimed. Any other result removes the coupon section.
 */
package coupon4

import result.ApiResult
import app.ui.ext.isTrue
import com.calvidor.global.api.model.reponse.common.CouponButtonResponse
import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel

internal class CouponButtonCallback(
    val viewModel: ProductDetailViewModel,
) : Function1<ApiResult<CouponButtonResponse.Success, *>, Unit> {
    override fun invoke(response: ApiResult<CouponButtonResponse.Success, *>) {
        if (response is ApiResult.Success) {
            val couponNavigateData = response.data as CouponButtonResponse.Success
            // A null label is shown as empty text.
            val text = couponNavigateData.label ?: ""
            val couponItem = viewModel.couponSection.get()
            // If there is no coupon section, nothing is updated.
            couponItem?.message?.set(text)

            // obtained all coupons
            if (couponNavigateData.isAllCouponsClaimed.isTrue)
                viewModel.uiState.isEnabled.set(false)
        } else {
            viewModel.couponSection.set(null)
        }
    }
}
