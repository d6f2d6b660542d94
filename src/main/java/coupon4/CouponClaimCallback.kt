/*
 * Reacts to a coupon-claim result. Success marks the claimed ids selected and re-requests the
 * button state through CouponButtonCallback. Failure unselects the ids and passes the server
 * message to onMessage. Any other result unselects them and reports a selection-change event.
 */
package coupon4

import androidx.lifecycle.viewModelScope
import result.ApiResult
import app.coupon.list.CouponIdsEventAction
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel

internal class CouponClaimCallback(val viewModel: ProductDetailViewModel, val couponIds: List<String>) :
    Function1<ApiResult<*, *>, Unit> {
    /**
     * Each branch ends in Unit, so the if-expression matches the Unit return type of invoke.
     */
    override fun invoke(response: ApiResult<*, *>) = if (response is ApiResult.Success) {
        viewModel.couponSection.get()?.updateSelection(couponIds, selected = true)

        // force check availability or can-claim status
        viewModel.useCase.couponButton(
            scope = viewModel.viewModelScope,
            productId = viewModel.productId,
            callback = CouponButtonCallback(viewModel)
        )

        Unit
    } else if (response is ApiResult.Failure) {
        viewModel.couponSection.get()?.updateSelection(couponIds, selected = false)

        // The failure is cast to DefaultFail. A null message reaches onMessage as an empty string.
        viewModel.couponSection.get()?.run { onMessage?.invoke((response.fail as DefaultFail).message.orEmpty()) }

        Unit
    } else {
        viewModel.couponSection.get()?.updateSelection(couponIds, selected = false)

        viewModel.couponSection.get()?.run { onSelectionChanged?.invoke(CouponIdsEventAction(this, couponIds)) }

        Unit
    }
}
