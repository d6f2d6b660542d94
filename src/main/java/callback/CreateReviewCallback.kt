package callback

import app.review.write.ReviewMessageResolver
import app.review.write.model.WriteReviewEvent
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.review.ReviewCreatedResponse
import com.calvidor.global.presentation.review.write.viewModel.WriteReviewViewModel
import result.ApiResult

/**
 * Result of the review post: success shows the submitted message and closes the screen; a
 * failure or error shows its message (the screen falls back to the default error text).
 */
class CreateReviewCallback(
    private val viewModel: WriteReviewViewModel
) : (ApiResult<ReviewCreatedResponse.Success, DefaultFail>) -> Unit {
    override fun invoke(result: ApiResult<ReviewCreatedResponse.Success, DefaultFail>) {
        when (result) {
            is ApiResult.Success -> {
                viewModel.onAction(WriteReviewEvent.Message(viewModel.resource.resolve(ReviewMessageResolver.ReviewMessageCode.SUMMIT)))
                viewModel.onAction(WriteReviewEvent.Close)
            }
            is ApiResult.Failure -> viewModel.onAction(WriteReviewEvent.Message(result.fail.message))
            is ApiResult.Error -> viewModel.onAction(WriteReviewEvent.Message(result.message))
            else -> Unit
        }
    }
}
