/*
 * Appends a page of artist products to the view model's list when a request succeeds, then
 * republishes the whole list as a ListEvent; other results change nothing.
 */
package artist.list

import app.artist.state.ArtistEvent
import app.product.list.ProductListMapper
import com.calvidor.global.api.model.reponse.artist.ArtistProductListResponse
import com.calvidor.global.presentation.artist.home.viewmodel.ArtistViewModel
import result.ApiResult

class ArtistProductListHandler(private val viewModel: ArtistViewModel) : Function1<ApiResult<*, *>, Unit> {

    override fun invoke(response: ApiResult<*, *>) {
        if (response is ApiResult.Success) {
            val success = response.data as ArtistProductListResponse.Success

            viewModel.nextCursor = success.paginationNumber?.nextPage

            val items = viewModel.products

            // The mapper receives the list size from before the add, so with 20 items already held
            // it gets 20.
            items.addAll(ProductListMapper.mapItemsFrom(success.products.orEmpty(), items.size, viewModel))

            viewModel.onAction(ArtistEvent.ListEvent(viewModel.products))
        }
    }
}
