/*
 * Handles a page of related products. On success it saves the next page number, adds the mapped
 * products to the list and sends the whole list as a Photos state. Failed results are ignored.
 */
package app.relatedlist

import result.ApiResult
import app.photo.PhotoState
import app.product.list.ProductListMapper
import app.product.list.ProductListItemViewModel
import com.calvidor.global.api.model.reponse.product.list.RelatedProductListResponse
import com.calvidor.global.presentation.product.related.viewmodel.RelatedRecommendListViewModel

class RelatedRecommendListResponseHandler(val viewModel: RelatedRecommendListViewModel)
  : (ApiResult<*, *>) -> Unit {
  override fun invoke(response: ApiResult<*, *>) {
    if (response is ApiResult.Success) {
      // Throws if a success holds any payload other than a related-products response.
      val data = response.data as RelatedProductListResponse.Success
      viewModel.apply {
        nextPage = data.paginationNumber?.nextPage
        // Passes the current item count, which is the number of items already loaded. A missing
        // product list adds nothing.
        items.addAll(ProductListMapper.mapItemsFrom(data.products
                                                             ?: emptyList(), items.size, viewModel))
        // Sends the full list, not only the new page. The cast to List<ProductListItemViewModel>
        // is not checked at runtime.
        onAction(PhotoState.Photos(items as List<ProductListItemViewModel>))
      }
    }
  }
}
