/*
 * Paging hook for MyCouponActivity: when the base class asks for more, it requests the next coupon
 * page with the view model's stored cursor and hands the result to MyCouponResponseHandler.
 */
package com.calvidor.global.presentation.coupon.my.view

import androidx.lifecycle.viewModelScope
import app.coupon.state.MyCouponResponseHandler
import paging.BaseFavoriteAction

class PagingScrollListener(
    val activity: MyCouponActivity
) : BaseFavoriteAction() {

    override fun loadMore() {
        val viewModel = activity.viewModel
        // A null or empty cursor means there is no further page, so nothing is requested.
        viewModel.nextCursor
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                viewModel.run {
                    useCase.couponList
                        .execute(
                            viewModelScope,
                            nextCursor,
                            MyCouponResponseHandler(viewModel)
                        )
                }
            }
    }
}
