/*
 * Turns a coupon list result into the rows held by ZenmeZaViewModel. Every result first goes to
 * the view model's loading handler. Only a Success then rebuilds the list: a "no coupon" row comes
 * first, then one ZenmeZaItemViewModel for each coupon, and together they replace viewModel.items.
 * The handler then calls selectCoupon with the applied coupon id and emits a ListState that holds
 * the same items list.
 */
package checkout.coupon2

import coupon2.SelectableItem
import app.coupon.checkout.ZenmeZaItemViewModel
import app.coupon.model.RateType
import app.state2.SignInResultState
import zenmeza.CheckoutUnSelectCouponItemViewModel
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.coupon.ZenmeZaResponse
import com.calvidor.global.presentation.coupon.checkout.viewmodel.ZenmeZaViewModel
import result.ApiResult

class ZenmeZaResponseHandler(
        val viewModel: ZenmeZaViewModel
) : (ApiResult<ZenmeZaResponse.Success, DefaultFail>) -> Unit {

    override fun invoke(response: ApiResult<ZenmeZaResponse.Success, DefaultFail>) {
        // Every result reaches the loading controller before the type check, fail results too.
        viewModel.loading.handleResponse(response)

        if (response is ApiResult.Success) {
            val items = mutableListOf<SelectableItem>()
            val data = response.value
            // A null applied id becomes "", which means no coupon is applied, and in that case the
            // "no coupon" row is the selected one.
            val selectedId = data.appliedCouponIssueId.orEmpty()
            viewModel.lastSelectedId = data.appliedCouponIssueId.orEmpty()

            // A null coupons list gives no coupon rows, but the "no coupon" row is still added.
            val couponItems = data.coupons?.map {
                val couponId = it.couponIssueId.orEmpty()
                val savedPriceStr = it.savedPrice.orEmpty()
                val title = it.couponName.orEmpty()
                val useInfo = it.applicableTargetText.orEmpty()
                val discount = it.discount.orEmpty()
                val usageCondition = it.conditionText.orEmpty()
                val dueDate = it.dueDateText.orEmpty()
                val additionalInfo = it.remainDate.orEmpty()
                // toString on a null couponIssueId gives "null", while id above uses orEmpty and
                // gives "".
                val positionLabel = it.couponIssueId.toString()
                // Selection needs a non-empty id on both sides. For example, selectedId "" and
                // couponIssueId "" compare equal, but the emptiness checks reject them, so a
                // coupon without an id is never marked selected.
                val isSelected = selectedId == it.couponIssueId
                        && !it.couponIssueId.isNullOrEmpty()
                        && selectedId.isNotEmpty()
                val statusDesc = it.notAvailableReason.orEmpty()
                // A coupon is enabled only when it has no unavailable reason, and that same reason
                // text is passed on as notAvailableReason.
                val isAvailable = it.notAvailableReason.isNullOrEmpty()
                // valueOf matches the exact constant name, case included. A null, empty or unknown
                // discountType makes it throw, and the catch falls back to FIXED.
                val rateType = try {
                    RateType.valueOf(it.discountType.orEmpty())
                } catch (e: Exception) {
                    null
                } ?: RateType.FIXED
                // The prefix is added only when a price is present, so "3.00" becomes "Saved 3.00"
                // and an empty price stays "". The raw value still goes to savedPrice.
                val savedPrice = if (savedPriceStr.isEmpty()) "" else "Saved $savedPriceStr"

                ZenmeZaItemViewModel(// 优惠券列表
                        id = couponId,
                        savedPrice = savedPriceStr,
                        title = title,
                        description = useInfo,
                        sale = discount,
                        savedPriceDescription = savedPrice,
                        minSpend = usageCondition,
                        dueDate = dueDate,
                        discountType = rateType,
                        remainDate = additionalInfo,
                        featuredId = positionLabel,
                        selected = isSelected,
                        isEnabled = isAvailable,
                        notAvailableReason = statusDesc,
                        eventNotifier = viewModel
                )
            }.orEmpty()

            items.add(// 是否选中 - 优惠券列表&“不使用优惠券”
            CheckoutUnSelectCouponItemViewModel(selectedId.isEmpty(), viewModel))
            items.addAll(couponItems)

            // Clearing and refilling the same list keeps any holder of viewModel.items in step,
            // and ListState receives that same list.
            viewModel.items.clear()
            viewModel.items.addAll(items)
            // selectCoupon receives the raw nullable id, not the orEmpty value stored in
            // lastSelectedId.
            viewModel.selectCoupon(data.appliedCouponIssueId)
            viewModel.onAction(SignInResultState.ListState(viewModel.items))
        }
    }
}
