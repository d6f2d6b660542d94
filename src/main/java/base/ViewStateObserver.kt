package base

import androidx.lifecycle.Observer
import ao.ImageNavigation
import app.event.Event
import app.photoreview.detail2.PhotoReviewDetailSheet
import com.calvidor.global.presentation.review.photo.list.view.PhotoReviewListActivity

/**
 * Opens the detail sheet on the photo that was tapped. The sheet reads the tapped position from
 * the list view model's pageIndex and totalCount.
 */
class ViewStateObserver<T>(private val activity: PhotoReviewListActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val content = (value as Event<*>?)?.getContentIfNotHandled() ?: return
        if (content is ImageNavigation.OpenImageRequest) {
            val viewModel = activity.viewModel
            val index = viewModel.reviews.indexOfFirst { it.id == content.id }
            if (index < 0) return
            viewModel.uiState.pageIndex.set(index)
            viewModel.totalCount.set(index)
            PhotoReviewDetailSheet().show(activity.supportFragmentManager)
        }
    }
}
