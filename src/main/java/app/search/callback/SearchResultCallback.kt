package app.search.callback

import app.product.list.ProductListMapper
import app.search.action.SearchAction
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.search.SearchResultResponse
import com.calvidor.global.presentation.search.content.result.viewmodel.SearchResultViewModel
import result.ApiResult

/**
 * Appends a further page of search results: the products go after the ones already shown and the
 * next-page token moves on; any other result leaves the list as it is.
 */
class SearchResultCallback(
    private val viewModel: SearchResultViewModel
) : (ApiResult<SearchResultResponse.Success, DefaultFail>) -> Unit {
    override fun invoke(result: ApiResult<SearchResultResponse.Success, DefaultFail>) {
        viewModel.pagingController.handleResponse(result)
        if (result is ApiResult.Success) {
            val data = result.data
            viewModel.nextPageToken = data.paginationNumber?.nextPage
            viewModel.products.addAll(
                ProductListMapper.mapItemsFrom(data.products ?: emptyList(), viewModel.products.size, viewModel)
            )
            viewModel.onAction(SearchAction.ResultsLoaded(viewModel.products))
        }
    }
}
