/*
 * Handles a favorite-list API result: on success it stores the next page cursor, appends the
 * products and posts the loaded items; any other result is ignored.
 */
package app.favorite.viewmodel

import result.ApiResult
import app.feed.state.Content
import com.calvidor.global.api.model.reponse.favorite.FavoriteListResponse
import com.calvidor.global.presentation.main.content.favorite.viewmodel.FavoriteViewModel

class FavoriteListHandler(private val viewModel: FavoriteViewModel) : Function1<ApiResult<*, *>, Unit> {
    override operator fun invoke(response: ApiResult<*, *>) {
        if (response is ApiResult.Success) {
            // The cast throws if a success carries data other than FavoriteListResponse.Success.
            val value = response.data as FavoriteListResponse.Success
            // A null cursor leaves nextPageKey null.
            viewModel.nextPageKey = value.paginationCursor?.next
            FavoriteViewModel.addProductItems(viewModel, value)
            viewModel.postEvent(Content.Loaded(viewModel.items))
        }
    }
}
