/*
 * Loads the next page of favorite products when the fragment's view model still has a page key.
 */
package app.favorite5

import androidx.lifecycle.viewModelScope
import app.favorite.ExceptionCallbackHandler
import app.favorite.fetchFavoriteProductList
import app.favorite.viewmodel.FavoriteListHandler
import paging.BaseFavoriteAction
import kotlinx.coroutines.launch

class FavoriteFetchAction(
    val fragment: FavoriteFragment
) : BaseFavoriteAction() {

    override fun fetchFavorites() {
        with(fragment) {
            with(getViewModel()) {
                // With no next page key there is nothing left to load, so no coroutine is started.
                if(nextPageKey != null) {
                    // The same handler gets both the fetch result and, through
                    // ExceptionCallbackHandler, any exception thrown in the coroutine.
                    val callback = FavoriteListHandler(this)
                    viewModelScope.launch(
                        ExceptionCallbackHandler(callback),
                        block = {
                            fetchFavoriteProductList(
                                useCase.list,
                                nextPageKey ?: return@launch,
                                callback
                            )
                        }
                    )
                }
            }
        }
    }
}
