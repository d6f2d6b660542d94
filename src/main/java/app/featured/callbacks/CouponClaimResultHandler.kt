/*
 * Applies the outcome of a coupon claim to the stored coupon dialog. On success the given ids are
 * marked selected and downloadCoupon is called again; on a failure or any other result their
 * selection is cleared, and then either the error message is shown or a selection-change event is
 * sent.
 */
package app.featured.callbacks

import result.ApiResult
import app.coupon.list.CouponIdsEventAction
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.presentation.featured.viewmodel.FeaturedViewModel

// 쿠폰 다운로드 응답 처리
internal class CouponClaimResultHandler(
  private val viewModel: FeaturedViewModel,
  private val couponIds: List<String>
) : (ApiResult<*, *>) -> Unit {
  override fun invoke(response: ApiResult<*, *>) {
    when (response) {
      is ApiResult.Success -> {
        // If no dialog is stored, get() returns null and the safe call skips the update.
        viewModel.couponDialog.get()?.updateSelection(couponIds, true)
        viewModel.downloadCoupon()
      }
      is ApiResult.Failure -> {
        viewModel.couponDialog.get()?.updateSelection(couponIds, false)
        // A null message becomes an empty string, so onMessage is still called.
        viewModel.couponDialog.get()?.onMessage?.invoke((response.error as DefaultFail).message.orEmpty())
      }
      else -> {
        viewModel.couponDialog.get()?.updateSelection(couponIds, false)
        viewModel.couponDialog.get()?.let { dialog ->
          dialog.onSelectionChanged?.invoke(CouponIdsEventAction(dialog, couponIds))
        }
      }
    }
  }
}
