/*
 * View model for the coupon list: it loads the first page through the use case whenever a user id
 * is stored, keeps the mapped coupons and next-page cursor, and sets flags in uiState. Loaded
 * coupons reach the screen as a HomeSection.Products action, and a SectionLoading model change
 * triggers a reload.
 */
package com.calvidor.global.presentation.coupon.my.viewmodel

import androidx.lifecycle.viewModelScope
import com.calvidor.global.api.model.reponse.coupon.MyCouponResponse
import com.calvidor.global.common.manager.UserSession
import app.coupon.state.CouponListHolder
import app.coupon.state.CouponViewStates
import event.EventEntity
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import app.coupon2.mapCoupons
import app.coupon.ui.CouponItemViewModel as MyCouponListItemViewState
import result.ApiResult
import app.observe.EntityViewModel
import home.section.HomeSection
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState

class MyCouponViewModel(
    val useCase: CouponListHolder
) : EntityViewModel() {
    val loadingState = LoadingIndicatorController(false, this)
    val uiState = CouponViewStates()

    /**
     * Runs before coupons and nextCursor are initialised, since initialisers run in order;
     * isLoggedIn touches neither.
     */
    init {
        uiState.isLoading.set(isLoggedIn())
    }

    val coupons = mutableListOf<MyCouponListItemViewState>()
    var nextCursor: String? = null

    /**
     * Creates the shared UserSession if it is missing, so the check never sees a null instance.
     */
    private fun isLoggedIn(): Boolean {
        var session = UserSession.instance
        if (session == null) {
            session = UserSession()
            UserSession.instance = session
        }
        return session.loadUserId() != null
    }

    override fun onModelChanged(entity: EventEntity) {
        if (entity is ReviewSectionState.SectionState.SectionLoading) {
            loadCoupons()
        }
    }

    fun loadCoupons() {
        if (!isLoggedIn()) {
            return
        }

        // isEmpty is raised while the request is pending and lowered once any response arrives.
        uiState.isEmpty.setTrue()
        useCase.couponList
            .execute(
                viewModelScope,
                null
            ) { response ->
                response.run {
                    loadingState.handleResponse(this)
                    uiState.isEmpty.setFalse()
                    when (this) {
                        is ApiResult.Success -> {
                            (data as MyCouponResponse.Success).also {
                                // A missing pagination cursor leaves nextCursor null, which stops
                                // further paging.
                                nextCursor = it.paginationCursor?.next
                                // The list is replaced, not extended, and hasError becomes true
                                // when the page has no coupons.
                                coupons.clear()
                                coupons.addAll(
                                    mapCoupons(it.coupons ?: emptyList(), this@MyCouponViewModel)
                                )
                                uiState.hasError.set(coupons.isEmpty())
                                onAction(HomeSection.Products(coupons))
                            }
                        }
                        is ApiResult.Loading -> {
                            uiState.hasError.set(true)
                        }
                        else -> {
                            uiState.hasError.set(false)
                        }
                    }
                }
            }
    }
}
