/*
 * On a successful response, replaces the search home view model's suggested keywords. Each keyword
 * is wrapped in an ImageTextItem whose clicks go back to that view model.
 */
package app.search.home

import app.search.keyword.ImageTextItem
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.search.RecommendKeywordListResponse
import com.calvidor.global.presentation.search.content.home.viewmodel.SearchHomeViewModel
import result.ApiResult
import review.state.ListState

/**
 * Fills the home page's suggested keywords from the response and shows them; any other result leaves
 * them as they are.
 */
internal class RecommendKeywordCallback(
    private val viewModel: SearchHomeViewModel
) : (ApiResult<RecommendKeywordListResponse.Success, DefaultFail>) -> Unit {
    override fun invoke(result: ApiResult<RecommendKeywordListResponse.Success, DefaultFail>) {
        if (result is ApiResult.Success) {
            // The list is cleared first, so a repeated response replaces the keywords rather than
            // appending them. A null keyword list leaves it empty, and the empty list is still
            // sent to onAction.
            viewModel.suggestedItems.clear()
            viewModel.suggestedItems.addAll(result.data.keywords.orEmpty().map {
                ImageTextItem(text = it, onItemClickListener = viewModel)
            })
            viewModel.onAction(ListState.SingleItemListState(items = viewModel.suggestedItems))
        }
    }
}
