/*
 * Handles a follow-up page of review history. It clears the loading flag first. On success it
 * stores the next cursor, converts the response items, appends them to the existing list and
 * reports the whole list as Loaded. Unlike ReviewHistoryResponseHandler, it never clears items or
 * calls the loader.
 */
package app.reviewhistory2

import result.ApiResult
import app.reviewhistory.toItems
import app.review3.ReviewState
import app.ui.ext.setFalse
import com.calvidor.global.api.model.reponse.review.ProductReviewListResponse
import com.calvidor.global.presentation.review.my.content.history.viewmodel.ReviewHistoryViewModel

class ReviewHistoryAppendHandler(
    private val viewModel: ReviewHistoryViewModel,
) : (ApiResult<*, *>) -> Unit {
    override fun invoke(apiResult: ApiResult<*, *>) {
        viewModel.isLoading.setFalse()
        if (apiResult is ApiResult.Success) {
            // If success data is not a ProductReviewListResponse.Success, this cast throws.
            val response = apiResult.data as ProductReviewListResponse.Success
            // Becomes null when the response has no paginationCursor.
            viewModel.nextCursor = response.paginationCursor?.next
            val newItems = toItems(
                list = response.items,
                eventNotifier = viewModel,
            )
            // For example, 20 held items plus 10 new ones gives 30.
            viewModel.items.addAll(newItems)
            viewModel.onAction(
                ReviewState.Loaded(viewModel.items),
            )
        }
    }
}
