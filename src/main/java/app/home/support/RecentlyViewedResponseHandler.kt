/*
 * Handles a successful recently viewed response. It rebuilds the section whose itemId is
 * RECENTLY_VIEWED from the returned products and swaps it into HomeViewModel.items at the same
 * position. The list is posted only after a swap. A null payload, no existing section, or a null
 * result from RecentlyViewedSectionFactory leaves the list as it is and posts nothing. Non-success
 * responses are ignored.
 */
package app.home.support

import result.ApiResult
import app.favorite.action.FavoriteArtistAction
import com.calvidor.global.api.model.reponse.home.HomeRecentlyViewedResponse
import com.calvidor.global.presentation.main.content.home.viewmodel.HomeViewModel
import home.recent.RecentlyViewedSectionFactory

class RecentlyViewedResponseHandler(
    private val viewModel: HomeViewModel
) : ((Any) -> Unit) {
    override fun invoke(response: Any) {
        when (response) {
            is ApiResult.Success<*> -> {
                val success = response.data as HomeRecentlyViewedResponse.Success?
                var updated = false
                if (success != null) {
                    // Replace the existing recently viewed section in place.
                    val index = viewModel.items.indexOfFirst { it.itemId == "RECENTLY_VIEWED" }
                    if (index >= 0 && index <= viewModel.items.size) {
                        // A null product list is passed as empty; whether that still produces a
                        // section is left to the factory.
                        val section = RecentlyViewedSectionFactory.create(success.products ?: emptyList(), viewModel)
                        if (section != null) {
                            viewModel.items[index] = section
                            updated = true
                        }
                    }
                }

                if (updated) {
                    viewModel.postEvent(FavoriteArtistAction.ShowListAction.ShowProductList(viewModel.items))
                }
            }
        }
    }
}
