/*
 * Handles the result of the first load or a refresh of the featured list. The progress flag is
 * cleared for every result. On success it stores the next-page value and the header info, calls
 * downloadCoupon, builds category chips and sort options, sets the product count and appends the
 * mapped products before emitting the list. A failure shows a warning toast with either the
 * allowed-nations text or the event-ended message, and any other result shows a default error
 * toast with a refresh button wired to RetryLoadHandler.
 */
package app.featured.callbacks

import result.ApiResult
import app.category.chip.CategoryChipListMapper
import app.featured2.ErrorMessages
import app.product.list.ProductListMapper
import app.sortlist.SortListFactory
import app.ui.ext.isNotFalse
import app.ui.ext.setFalse
import app.uistate.MenuItemModel
import com.calvidor.global.R
import com.calvidor.global.api.model.reponse.featured.FeaturedListResponse
import com.calvidor.global.presentation.featured.viewmodel.FeaturedViewModel
import list.item.ListState
import featured.CouponInfo

// 피처드 목록 초기/새로고침 응답 처리
internal class FeaturedListResponseHandler(
  private val viewModel: FeaturedViewModel,
  private val isRefresh: Boolean
) : (ApiResult<*, *>) -> Unit {
  override fun invoke(response: ApiResult<*, *>) {
    viewModel.uiState.progressVisible.setFalse()
    when (response) {
      is ApiResult.Success -> {
        // In this handler loadingVisible is set to true only here and set back to false only in
        // the two error branches.
        viewModel.uiState.loadingVisible.set(true)
        val success = response.data as FeaturedListResponse.Success
        viewModel.lastRequestId = success.paginationNumber?.nextPage
        success.featuredInfo?.let { info ->
          viewModel.productLiveData.set(CouponInfo(info.id, info.title.orEmpty(), info.description.orEmpty(), info.mainImageUrl))
          // The title is read back from productLiveData right after it is set, so it matches the
          // stored CouponInfo.
          viewModel.uiState.title.set(viewModel.productLiveData.get()?.title.orEmpty())
        }
        viewModel.downloadCoupon()
        // A null or empty category list leaves featuredItems unchanged.
        success.category?.takeIf { it.isNotEmpty() }?.let { categories ->
          if (isRefresh) {
            // On refresh, chips are rebuilt only when none exist yet: the check is true for a null
            // holder or an empty list, so existing chips survive a refresh.
            if (viewModel.featuredItems.get()?.items.isNullOrEmpty().isNotFalse()) {
              viewModel.featuredItems.set(CategoryChipListMapper.map(categories, viewModel))
            }
          } else {
            viewModel.featuredItems.set(CategoryChipListMapper.map(categories, viewModel))
          }
        }
        success.sort?.takeIf { it.isNotEmpty() }?.let { sort ->
          if (isRefresh) {
            // The sort list held in couponInfo follows the same refresh rule as the chips.
            if (viewModel.couponInfo.get()?.items.isNullOrEmpty().isNotFalse()) {
              viewModel.couponInfo.set(SortListFactory.create(sort, viewModel))
            }
          } else {
            viewModel.couponInfo.set(SortListFactory.create(sort, viewModel))
          }
        }
        viewModel.uiState.message.set(success.productCount.orEmpty())
        // Products are mapped with 0 as the second argument and added to whatever viewModel.items
        // already holds, because this handler never clears the list.
        viewModel.items.addAll(
          ProductListMapper.mapItemsFrom(success.products.orEmpty(), 0, viewModel)
        )
        // A missing or empty product page marks the end, so an empty first response sets
        // endReached to true.
        viewModel.uiState.endReached.set(success.products.isNullOrEmpty())
        viewModel.onAction(ListState.MultiItemState(viewModel.items))
      }
      is ApiResult.Failure -> {
        // A null fields object or a null allowedNations value gives an empty string, which leads
        // to the event-ended branch.
        val warning = (response.error as FeaturedListResponse.Fail).fields?.allowedNations.orEmpty()
        viewModel.uiState.loadingVisible.set(false)
        if (warning.isNotEmpty()) {
          viewModel.resource.showWarning(ErrorMessages.WarningCode.ICON_WARNING)
          viewModel.toastEvent.set(MenuItemModel(warning, R.drawable.warning_p5))
        } else {
          val message = viewModel.resource.getMessage(ErrorMessages.MessageCode.EVENT_ENDED)
          viewModel.resource.showWarning(ErrorMessages.WarningCode.ICON_WARNING)
          viewModel.toastEvent.set(MenuItemModel(message, R.drawable.warning_p5))
        }
      }
      else -> {
        viewModel.uiState.loadingVisible.set(false)
        val message = viewModel.resource.getMessage(ErrorMessages.MessageCode.DEFAULT_ERROR)
        viewModel.resource.showWarning(ErrorMessages.WarningCode.ICON_WARNING)
        val buttonText = viewModel.resource.getMessage(ErrorMessages.MessageCode.REFRESH)
        viewModel.toastEvent.set(MenuItemModel(message, R.drawable.warning_p5, buttonText, RetryLoadHandler(viewModel)))
      }
    }
  }
}
