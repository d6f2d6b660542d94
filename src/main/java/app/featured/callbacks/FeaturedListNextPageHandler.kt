/*
 * On success, appends the next page of featured products to the shared item list and emits the
 * whole list again; any other result is ignored.
 */
package app.featured.callbacks

import result.ApiResult
import app.product.list.ProductListMapper
import com.calvidor.global.api.model.reponse.featured.FeaturedListResponse
import com.calvidor.global.presentation.featured.viewmodel.FeaturedViewModel
import list.item.ListState

// 피처드 목록 다음 페이지 응답 처리
internal class FeaturedListNextPageHandler(
  private val viewModel: FeaturedViewModel
) : (ApiResult<*, *>) -> Unit {
  override fun invoke(response: ApiResult<*, *>) {
    if (response is ApiResult.Success) {
      val success = response.data as FeaturedListResponse.Success
      // A null nextPage replaces any earlier value with null.
      viewModel.lastRequestId = success.paginationNumber?.nextPage
      val items = viewModel.items
      // Arguments are evaluated before addAll runs, so items.size is the count before this page,
      // for example 20 when 20 items are already loaded.
      items.addAll(
        ProductListMapper.mapItemsFrom(success.products.orEmpty(), items.size, viewModel)
      )
      viewModel.onAction(ListState.MultiItemState(viewModel.items))
    }
  }
}
