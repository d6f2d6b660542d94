/*
 * Applies a profile API result to the my-info screen by setting the nickname and the formatted
 * coupon count text.
 */
package app.mypage.state

import result.ApiResult
import app.ui.ext.isEmpty
import com.calvidor.global.R
import com.calvidor.global.api.model.reponse.user.ProfileResponse
import com.calvidor.global.presentation.main.content.myinfo.viewmodel.MyInfoViewModel

class ProfileResponseHandler(
    private val viewModel: MyInfoViewModel
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val result = data as ApiResult<*, *>
        if (result is ApiResult.Success) {
            val response = result.data as ProfileResponse.Success
            // A non-empty name always wins. Otherwise a nickname already shown is kept, and only
            // an empty one gets the customer label.
            if (!response.name.isNullOrEmpty()) {
                viewModel.viewState.nickname.set(response.name)
            } else if (viewModel.viewState.nickname.isEmpty()) {
                // Fall back to the generic customer label when no name is known yet
                viewModel.viewState.nickname.set(viewModel.resourceProvider.context.getString(R.string.customer))
            }
            // A missing coupon count is formatted as zero.
            viewModel.viewState.itemCountText.set(
                viewModel.resourceProvider.formatCouponCount(response.couponCount ?: 0)
            )
        } else if (viewModel.viewState.nickname.isEmpty()) {
            viewModel.viewState.nickname.set(viewModel.resourceProvider.context.getString(R.string.customer))
        }
    }
}
