/*
 * Requests the next page of search results for the current keyword and category. The outcome goes
 * to a SearchResultCallback bound to the fragment's view model.
 */
package app.search.result

import androidx.lifecycle.viewModelScope
import paging.BaseFavoriteAction
import app.search.callback.SearchResultCallback
import com.calvidor.global.presentation.search.content.result.viewmodel.SearchResultViewModel

class SearchResultFetchTask(private val fragment: SearchResultFragment) : BaseFavoriteAction() {

    override fun run() {
        val searchResultViewModel = fragment.searchResultViewModel

        // Makes no request while the next page token is null.
        if (searchResultViewModel.nextPageToken != null) {
            val useCase = searchResultViewModel.useCase.results
            val keyword = searchResultViewModel.getKeyword()
            val categoryId = searchResultViewModel.getCategoryId()

            val nextPageToken = searchResultViewModel.nextPageToken;
            val callback = SearchResultCallback(searchResultViewModel)

            // Passes viewModelScope, which ties the request to the view model's lifetime rather
            // than the fragment's.
            useCase.execute(searchResultViewModel.viewModelScope, keyword, categoryId, nextPageToken, callback)
        }
    }


}
