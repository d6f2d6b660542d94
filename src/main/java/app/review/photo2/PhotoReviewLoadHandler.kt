/*
 * Handles a photo review page result. On success it appends the mapped images to the view model's
 * reviews and updates the selected photo and the cursor. It then publishes the whole accumulated
 * list as item models along with the page.
 */
package app.review.photo2

import app.photoreview.detail.PhotoReviewDetailAction
import app.photoreview.detail.PhotoReviewItemModel
import image.ImageItemMapper as ImageItemFactory
import result.ApiResult
import com.calvidor.global.api.model.reponse.review.GetPhotoReviewListResponse
import com.calvidor.global.presentation.review.photo.detail.viewmodel.PhotoReviewDetailViewModel

internal class PhotoReviewLoadHandler(
    private val viewModel: PhotoReviewDetailViewModel,
    private val page: Int
) : (ApiResult<*, *>) -> Unit {
    override fun invoke(result: ApiResult<*, *>) {
        // Ignores non-success results, which leaves the reviews and the cursor unchanged.
        if (result is ApiResult.Success) {
            val data = result.data as GetPhotoReviewListResponse.Success
            val items =
                ImageItemFactory.map(data.items.orEmpty(), viewModel.totalCount, viewModel)
            // Appends rather than replaces, so earlier pages are kept. The action below is rebuilt
            // from the full list, not just this page.
            val items1 = viewModel.reviews
            items1.addAll(items)

            viewModel.selectPhoto(page)
            // Stores null when the response has no pagination cursor.
            viewModel.nextCursor = data.paginationCursor?.next
            val photoReviewItems = viewModel.reviews
                .map { PhotoReviewItemModel(it.imageUrl, viewModel) }
            viewModel.onAction(PhotoReviewDetailAction.PhotoReviewItemsLoaded(photoReviewItems, page))
        }
    }
}
