/*
 * Maps each auto-complete API result to one search screen event sent through viewModel.onAction. A
 * success becomes the suggestion list, and a failure or error becomes an error event carrying its
 * message. Any other result sends nothing.
 */
package app.search

import app.search.model.SearchEvent
import app.search.suggestion.SearchSuggestion
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.search.AutoCompleteResponse
import com.calvidor.global.presentation.search.viewmodel.SearchViewModel
import result.ApiResult

/**
 * Turns an auto-complete response into the suggestion list (artists open their page, anything
 * else is a keyword) or an error event.
 */
class AutoCompleteCallback(
    private val viewModel: SearchViewModel
) : (ApiResult<AutoCompleteResponse.Success, DefaultFail>) -> Unit {
    override fun invoke(result: ApiResult<AutoCompleteResponse.Success, DefaultFail>) {
        when (result) {
            is ApiResult.Success -> viewModel.onAction(
                SearchEvent.SearchResultsEvent(
                    result.data.keywords.orEmpty().mapNotNull { item ->
                        val text = item.text ?: return@mapNotNull null
                        // Only an ARTIST entry that has an id becomes an artist row. An ARTIST
                        // without an id falls back to a keyword suggestion with the same text, and
                        // entries without text are skipped entirely.
                        if (item.type == "ARTIST" && item.id != null) {
                            SearchSuggestion.ArtistSuggestion(item.id, text)
                        } else {
                            SearchSuggestion.KeywordSuggestion(text)
                        }
                    }
                )
            )
            is ApiResult.Failure -> viewModel.onAction(SearchEvent.SearchErrorEvent(result.fail.message))
            is ApiResult.Error -> viewModel.onAction(SearchEvent.SearchErrorEvent(result.message))
            else -> Unit
        }
    }
}
