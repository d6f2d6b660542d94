/*
 * After a 200 ms pause, converts the given images into review item models. It then sends them,
 * together with the position, to the view model as a loaded action.
 */
package app.review.photo2

import app.photoreview.detail.PhotoReviewDetailAction
import app.photoreview.detail.PhotoReviewItemModel
import image.ImageItem
import com.calvidor.global.presentation.review.photo.detail.viewmodel.PhotoReviewDetailViewModel
import kotlinx.coroutines.delay

internal suspend fun PhotoReviewSetDataJob(
    vm: PhotoReviewDetailViewModel,
    items: List<ImageItem>,
    position: Int
) {
    // This delay is a cancellable suspension, so cancelling the caller here stops the action from
    // being sent.
    delay(200)

    val photoReviewItems = items
        .map { PhotoReviewItemModel(it.imageUrl, vm) }
    vm.onAction(PhotoReviewDetailAction.PhotoReviewItemsLoaded(photoReviewItems, position))
}
