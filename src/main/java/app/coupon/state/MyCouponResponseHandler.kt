/*
 * Handles a coupon API result by saving the next page cursor, appending the mapped coupons to the
 * view model's list and pushing that list back through onAction.
 */
package app.coupon.state

import result.ApiResult
import home.section.HomeSection as MyCouponState
import app.coupon2.mapCoupons
import com.calvidor.global.api.model.reponse.coupon.MyCouponResponse
import com.calvidor.global.presentation.coupon.my.viewmodel.MyCouponViewModel

class MyCouponResponseHandler(private val viewModel: MyCouponViewModel) : (ApiResult<*, *>) -> Unit {
    override fun invoke(response: ApiResult<*, *>) {
        // Results other than Success are ignored, so the list and cursor stay as they were.
        if (response is ApiResult.Success) {
            val data = response.data as MyCouponResponse.Success
            // No pagination cursor gives a null nextCursor.
            viewModel.nextCursor = data.paginationCursor?.next
            val coupons = mapCoupons(data.coupons ?: emptyList(), viewModel)
            // Pages build up: appending keeps earlier pages, and onAction always gets the whole
            // list.
            viewModel.coupons.addAll(coupons)
            viewModel.onAction(MyCouponState.Products(viewModel.coupons))
        }
    }
}
