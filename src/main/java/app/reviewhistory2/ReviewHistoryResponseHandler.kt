package app.reviewhistory2

import result.ApiResult
import app.reviewhistory.ReviewHistoryMapper
import app.review3.ReviewState
import app.ui.ext.setFalse
import com.calvidor.global.api.model.reponse.review.ProductReviewListResponse
import com.calvidor.global.presentation.review.my.content.history.viewmodel.ReviewHistoryViewModel

class ReviewHistoryResponseHandler(
    private val viewModel: ReviewHistoryViewModel,
) : (ApiResult<*, *>) -> Unit {
    override fun invoke(apiResult: ApiResult<*, *>) {
        // Loading is cleared and the loader is told of every result, success or not; on failure,
        // items and nextCursor keep their old values.
        viewModel.isLoading.setFalse()
        viewModel.loader.onResponse(apiResult)
        if (apiResult is ApiResult.Success) {
            val response = apiResult.data as ProductReviewListResponse.Success
            viewModel.nextCursor = response.paginationCursor?.next
            val newItems = ReviewHistoryMapper.toItems(
                response = response.items,
                callback = viewModel,
            )
            // A fresh load replaces the list rather than appending to it.
            viewModel.items.clear()
            viewModel.items.addAll(newItems)
            viewModel.postState(
                ReviewState.Loaded(viewModel.items),
            )
        }
    }
}
