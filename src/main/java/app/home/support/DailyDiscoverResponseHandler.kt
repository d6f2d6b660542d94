/*
 * On a successful daily discover response, passes the payload, which may be null, to
 * HomeViewModel.appendDailyDiscover and then posts the current item list; other response kinds are
 * ignored.
 */
package app.home.support

import result.ApiResult
import app.favorite.action.FavoriteArtistAction
import com.calvidor.global.api.model.reponse.home.HomeDailyDiscoverResponse
import com.calvidor.global.presentation.main.content.home.viewmodel.HomeViewModel

class DailyDiscoverResponseHandler(
    private val viewModel: HomeViewModel
) : ((Any) -> Unit) {
    override fun invoke(response: Any) {
        when (response) {
            is ApiResult.Success<*> -> {
                val success = response.data as HomeDailyDiscoverResponse.Success?
                viewModel.appendDailyDiscover(success)

                viewModel.postEvent(FavoriteArtistAction.ShowListAction.ShowProductList(viewModel.items))
            }
        }
    }
}
