package app.callback

import app.ui.ext.setFalse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.review.ReviewToWriteListResponse
import com.calvidor.global.presentation.review.my.content.write.viewmodel.ReviewToWriteViewModel
import mapper.ReviewToWriteMapper
import result.ApiResult
import reviewwrite.ReviewWriteEvent

/**
 * Handles a further page of reviews to write: the rows are appended and the whole list is sent
 * again as Loaded. Loading is cleared for every result; a failure keeps the rows loaded so far.
 */
class WriteableReviewsCallback(
    private val viewModel: ReviewToWriteViewModel
) : (ApiResult<ReviewToWriteListResponse.Success, DefaultFail>) -> Unit {
    override fun invoke(result: ApiResult<ReviewToWriteListResponse.Success, DefaultFail>) {
        viewModel.isLoading.setFalse()
        if (result is ApiResult.Success) {
            val response = result.data
            viewModel.nextCursor = response.paginationCursor?.next
            viewModel.items.addAll(ReviewToWriteMapper.toItems(response, viewModel))
            viewModel.onAction(ReviewWriteEvent.Loaded(viewModel.items))
        }
    }
}
