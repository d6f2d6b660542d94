/*
 * Routes incoming entity events to chip selection, sort dialogs and coupon claims, and starts the
 * network loads for the featured list, the claimable coupons and the coupon button. Observable
 * fields such as uiState, couponDialog, featuredItems and couponInfo hold the state shared with
 * the bound views, and handler objects built with this view model receive each load's result. The
 * key selected in couponInfo and the id stored in selectedId feed the next fetchFeatured call, so
 * selection events need to happen before a reload for it to use them.
 */
package com.calvidor.global.presentation.featured.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.artist.state2.ArtistViewState
import app.observe.EntityViewModel
import app.category.chip.CategoryChipListViewModel
import com.calvidor.global.api.model.reponse.common.CouponButtonResponse
import com.calvidor.global.common.manager.UserSession
import app.coupon.list.CouponItemViewModel
import coupon.action.CouponEvent
import effect.ViewEffect
import event.EventEntity
import app.ui.ext.isFalse
import app.ui.ext.isTrue
import app.ui.ext.setTrue
import app.featured.callbacks.ClaimableCouponsLoadedHandler
import app.featured.callbacks.CouponClaimResultHandler
import app.featured.callbacks.FeaturedListResponseHandler
import app.featured.callbacks.FeaturedUiState
import app.featured.callbacks.FeaturedViews
import ui.holder.SelectListItemViewModel as ListItemViewModel
import featured.CouponInfo
import app.product.list.ProductEvent
import app.product.list.ProductItemModel
import app.featured2.ErrorMessages
import result.ApiResult
import review.list.ReviewListEffect
import app.uistate.MenuItemModel
import app.uistate.ReviewSectionState
import singleselect.SingleSelectViewModel
import list.item.ListState
import app.product.list.ProductListItemViewModel
import app.featured.fetchCoupons
import app.featured.FetchCouponButton
import app.featured.CouponsExceptionHandler
import app.featured.CouponButtonExceptionHandler
import kotlinx.coroutines.launch
import app.sortlist.SortItemsModel
import app.sortlist.SortListAction

class FeaturedViewModel(
    val useCase: FeaturedViews,
    val resource: ErrorMessages
) : EntityViewModel() {

    var featuredId: String = ""
    var selectedId: String = ""
    var lastRequestId: String? = null
    val items = ArrayList<ProductListItemViewModel>()
    val uiState = FeaturedUiState()
    @JvmField
    val productLiveData = ObservableField<CouponInfo>()

    val couponInfo = ObservableField<SortItemsModel>()
    @JvmField
    val couponDialog = ObservableField<CouponItemViewModel>()
    val featuredItems = ObservableField<CategoryChipListViewModel>()

    val toastEvent = ObservableField<MenuItemModel>()

    /**
     * Returns an empty string when couponInfo holds no model or nothing is selected, so a list
     * request always gets a non-null code.
     */
    fun getCouponCode(): String = couponInfo.get()?.selectedItem?.key ?: ""

    override fun onModelChanged(entity: EventEntity) {
        when (entity) {
            is ProductEvent.ProductSelectEvent -> {
                if (UserSession.getInstance().loadUserId() != null) {
                    requestProduct(entity.product, false)
                } else {
                    // No signed-in user: keep the event pending
                    this.entity = ProductEvent.ProductSelectEvent(entity.product)
                }
            }

            is ReviewSectionState.SectionState.SectionLoading -> {
                requestLogin()
            }

            is ReviewListEffect.Bound -> {
                val adapter = featuredItems.get()
                adapter?.apply {
                    // indexOfFirst gives -1 when no chip has the bound view model's id, and that
                    // -1 goes straight to selectIndex.
                    val index = items.indexOfFirst { it.id == entity.viewModel.id }
                    selectIndex(index)
                    updateSelection(entity.viewModel.id)
                    // Stored on the view model because fetchFeatured sends selectedId with the
                    // next list request.
                    this@FeaturedViewModel.selectedId = entity.viewModel.id
                    expanded.set(false)
                    uiState.emptyVisible.set(false)
                    onAction(ListState.EmptyState)
                }
            }

            is ReviewListEffect.Toggle -> {
                uiState.emptyVisible.set(entity.enabled)
            }

            is SortListAction.ItemSelected -> {
                val adapter = couponInfo.get()
                adapter?.apply {
                    // A new SingleSelectViewModel is built from the current sort items on every
                    // selection event, and no dialog is requested while couponInfo is empty.
                    val base = SingleSelectViewModel(buildItemViewModels())
                    onAction(ViewEffect.ShowSortDialog(base))
                }
            }

            is ArtistViewState.ViewModelState -> {
                val adapter = couponInfo.get()
                val viewModel = entity.viewModel as? ListItemViewModel
                // EmptyState is emitted only when a sort model exists, the view model casts to
                // ListItemViewModel and selectByKey returns true for its id; any one failing
                // leaves the event without effect.
                if (adapter != null && viewModel != null &&
                    adapter.selectByKey(viewModel.id)
                ) {
                    onAction(ListState.EmptyState)
                }
            }

            is CouponEvent.CouponIdListSelected -> {
                val ids = entity.couponIdList
                // The use case and the result handler get the same id list.
                useCase.claimCoupons.execute(
                    this.viewModelScope, ids, CouponClaimResultHandler(this, ids)
                )
            }

            is CouponEvent.CouponIdEvent.CouponIdSelected -> {
                // A single id is wrapped in a one-element list so both coupon events go through
                // the same claim call.
                val ids = listOf(entity.couponId)
                useCase.claimCoupons.execute(
                    this.viewModelScope, ids, CouponClaimResultHandler(this, ids)
                )
            }
        }
    }

    fun fetchFeatured(forceUpdate: Boolean) {
        // Clears the accumulated items and lastRequestId before the request, and turns the
        // progress indicator on; nothing in this method turns it off.
        items.clear()
        lastRequestId = null
        uiState.progressVisible.setTrue()

        // Sends featuredId, selectedId and the current coupon code, which is empty when nothing is
        // selected; forceUpdate reaches only the response handler.
        useCase.list.fetchFeaturedList(viewModelScope, featuredId, selectedId, getCouponCode(), null,
            FeaturedListResponseHandler(this, forceUpdate)
        )

        val handler = ClaimableCouponsLoadedHandler(this)
        // One handler is given both to the coroutine's exception handler and to fetchCoupons, so
        // thrown errors and normal results reach the same object.
        viewModelScope.launch(CouponsExceptionHandler(handler)) { useCase.coupons.fetchCoupons(featuredId, handler) }
    }

    fun downloadCoupon() {
        // On success the dialog message becomes the response label, or empty if it is null, and
        // retryVisible is hidden when isAllCouponsClaimed holds; any other result clears
        // couponDialog.
        val handler: (ApiResult<CouponButtonResponse.Success, *>) -> Unit = { result ->
            when (result) {
                is ApiResult.Success -> {
                    couponDialog.get()?.apply {
                        message.set(result.data.label ?: "")
                    }
                    if (result.data.isAllCouponsClaimed.isTrue()) {
                        uiState.retryVisible.set(false)
                    }
                }

                else -> {
                    couponDialog.set(null)
                }
            }
        }

        // Same pattern as the coupon load: the lambda serves both as the exception handler's
        // target and as the result callback.
        viewModelScope.launch(CouponButtonExceptionHandler(handler)) { useCase.couponButton.FetchCouponButton(featuredId, handler) }
    }

    fun requestProduct(item: ProductItemModel, showReview: Boolean) {
        useCase.favorite.execute(viewModelScope, item.id, item.observableState.isFalse()) {
            // Only the replay after a login change passes showReview = true and reloads on success.
            if (it is ApiResult.Success<*> && showReview) {
                onAction(ListState.EmptyState)
            }
        }
    }

    private fun requestLogin() {
        // Emits the same EmptyState action used after a chip is bound.
        onAction(ListState.EmptyState)
    }

}
