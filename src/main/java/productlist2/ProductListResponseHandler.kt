/*
 * Handles a product list API result for ProductListViewModel. On success it stores the next page
 * token, appends the mapped products after those already loaded, and emits the whole list as a
 * ShowProducts effect. All other results are ignored.
 */
package productlist2

import result.ApiResult
import com.calvidor.global.api.model.reponse.product.list.ProductListResponse
import com.calvidor.global.presentation.product.list.viewmodel.ProductListViewModel
import effect.ViewEffect
import app.product.list.ProductListMapper

class ProductListResponseHandler constructor(val viewModel: ProductListViewModel) :
    (ApiResult<*, *>) -> Unit {

    override fun invoke(response: ApiResult<*, *>) {
        when (response) {
            is ApiResult.Success -> {
                // The success data must be a ProductListResponse.Success, or the cast throws
                // ClassCastException.
                val productList = (response.data as ProductListResponse.Success)
                viewModel.apply {
                    // A missing pagination number leaves the token null.
                    pageToken = productList.paginationNumber?.nextPage
                    // startPosition is the current count, so with 20 loaded items the new ones
                    // start at 20. Null products add nothing but still emit ShowProducts.
                    productItems.addAll(
                        ProductListMapper.mapItemsFrom(
                            items = productList.products.orEmpty(),
                            startPosition = productItems.size,
                            eventNotifier =  this
                        )
                    )
                    onAction(ViewEffect.ShowProducts(items = productItems))
                }
            }
            else -> {}
        }
    }
}
