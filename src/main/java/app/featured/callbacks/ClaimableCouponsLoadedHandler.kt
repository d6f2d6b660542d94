/*
 * Handles a claimable-coupons result: on success it maps the coupons into items, wraps them with
 * the info text in a dialog model, stores that model on the view model and emits it as a
 * single-item state; any other result is ignored.
 */
package app.featured.callbacks

import result.ApiResult
import app.coupon.list.CouponItemMapper
import app.coupon.list.CouponItemViewModel
import com.calvidor.global.api.model.reponse.common.ClaimableCouponsResponse
import com.calvidor.global.presentation.featured.viewmodel.FeaturedViewModel
import list.item.ListState

// 쿠폰 다이얼로그 로딩 완료 처리
internal class ClaimableCouponsLoadedHandler(
  private val viewModel: FeaturedViewModel
) : (ApiResult<*, *>) -> Unit {
  override fun invoke(response: ApiResult<*, *>) {
    if (response is ApiResult.Success) {
      val success = response.data as ClaimableCouponsResponse.Success
      val items = CouponItemMapper.toCouponItems(success.coupons.orEmpty(), viewModel)
      val couponViewModel = CouponItemViewModel(success.info.orEmpty(), items, viewModel)
      // The model is stored before it is emitted so that CouponClaimResultHandler can later reach
      // it through couponDialog.get().
      viewModel.couponDialog.set(couponViewModel)
      viewModel.onAction(ListState.SingleItemState(couponViewModel))
    }
  }
}
