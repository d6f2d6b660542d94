/*
 * Handles a review history response that replaces the list. It clears the loading flag and passes
 * every result to viewModel.loader. On success it stores the next cursor, swaps the items for the
 * converted response items and reports the list as Loaded.
 */
package app.reviewhistory2

import result.ApiResult
import app.reviewhistory.toItems
import app.review3.ReviewState
import app.ui.ext.setFalse
import com.calvidor.global.api.model.reponse.review.ProductReviewListResponse
import com.calvidor.global.presentation.review.my.content.history.viewmodel.ReviewHistoryViewModel

class ReviewHistoryResponseHandler(
    private val viewModel: ReviewHistoryViewModel,
) : (ApiResult<*, *>) -> Unit {
    override fun invoke(apiResult: ApiResult<*, *>) {
        viewModel.isLoading.setFalse()
        // Both successes and failures reach the loader here, before any change to the items.
        viewModel.loader.handleResponse(apiResult)
        if (apiResult is ApiResult.Success) {
            val response = apiResult.data as ProductReviewListResponse.Success
            // Becomes null when the response carries no paginationCursor.
            viewModel.nextCursor = response.paginationCursor?.next
            val newItems = toItems(
                list = response.items,
                eventNotifier = viewModel,
            )
            // Clearing before adding leaves only this response's items, so 20 old items and 10 new
            // ones leave 10.
            viewModel.items.clear()
            viewModel.items.addAll(newItems)
            viewModel.onAction(
                ReviewState.Loaded(viewModel.items),
            )
        }
    }
}
