/*
 * Updates the photo-review view model from an API result: on success it marks loading done,
 * appends mapped items to the held reviews, publishes them with the total, and stores the
 * next-page cursor.
 */
package review

import com.calvidor.global.api.model.reponse.review.GetPhotoReviewListResponse
import com.calvidor.global.presentation.review.photo.list.viewmodel.PhotoReviewListViewModel
import result.ApiResult
import image.ImageItemMapper as PhotoReviewItemMapper
import action.ListAction as PhotoReviewListEvent
import app.uistate.LoadState

class PhotoReviewListResponseHandler(private val viewModel: PhotoReviewListViewModel)
    : Function1<ApiResult<*, *>, Unit> {

    override fun invoke(response: ApiResult<*, *>) {
        //성공시 사진 리뷰 목록 응답 처리
        if (response is ApiResult.Success<*>) {
            viewModel.apply {
                uiState.loadState.set(LoadState.SUCCEED)

                (response.data as GetPhotoReviewListResponse.Success).run {
                    val items = this.items ?: emptyList()
                    val totalCount = count ?: 0
                    val newReviews = PhotoReviewItemMapper.map(items, totalCount, viewModel)
                    // Pages accumulate: 20 held plus 20 new means Loaded carries all 40, while
                    // count shows the server total, or 0 when absent.
                    reviews.addAll(newReviews)
                    onAction(PhotoReviewListEvent.Loaded(reviews))
                    uiState.count.set(totalCount)
                    nextCursor = this.paginationCursor?.next
                }
            }
        }
    }
}
