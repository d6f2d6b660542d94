/*
 * Handles review detail events that carry an image list. It attaches the page indicator to the
 * pager with one indicator per image, then replaces the activity adapter's items with those
 * images.
 */
package app.review.detail

import androidx.lifecycle.Observer
import app.event.Event
import app.base.ViewEvent as UiEvent
import app.review.detail.model.ReviewImageState
import com.calvidor.global.presentation.review.detail.view.ReviewDetailActivity

class ReviewImageIndicatorObserver<T>(
    private val activity: ReviewDetailActivity
) : Observer<T> {
    /**
     * A null event, or one whose content getContentIfNotHandled does not return, skips all
     * handling.
     */
    override fun onChanged(t: T) {
        (t as Event<UiEvent>?)?.getContentIfNotHandled()?.let {
            if (it is ReviewImageState.Images) {
                with(activity) {
                    val imageCount = it.images.size
                    // The indicator is attached to the pager before its count is set. The adapter
                    // is cleared first so that a repeated event replaces the images rather than
                    // appending to them.
                    binding.pageIndicator.setViewPager(binding.pager)
                    binding.pageIndicator.setIndicator(imageCount)

                    adapter.clearItems()
                    adapter.addItems(it.images)
                }
            }
        }
    }
}
