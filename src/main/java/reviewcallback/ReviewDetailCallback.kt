package reviewcallback

import app.image.carousel.InfiniteImageItemViewModel
import app.review.detail.model.ReviewImageState
import app.reviewhistory.toItems
import com.calvidor.global.presentation.review.detail.viewmodel.ReviewDetailViewModel
import result.ApiResult

/**
 * Handles the review detail result: the review becomes the screen's state and its images go to
 * the image pager. The loader is told of every result; a failure leaves the state as it was.
 */
class ReviewDetailCallback(private val viewModel: ReviewDetailViewModel) : (ApiResult<*, *>) -> Unit {
    override fun invoke(result: ApiResult<*, *>) {
        viewModel.listManager.handleResponse(result)
        if (result is ApiResult.Success) {
            val review = toItems(listOf(result.data as? com.calvidor.global.api.model.reponse.review.ReviewResponse), viewModel)
                .firstOrNull()?.item ?: return
            viewModel.state.set(review)
            viewModel.onAction(
                ReviewImageState.Images(
                    review.imageUrls.map { InfiniteImageItemViewModel(it.position, it.imageUrl, viewModel) }
                )
            )
        }
    }
}
