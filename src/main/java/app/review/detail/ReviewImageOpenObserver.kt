/*
 * Opens the full-screen image viewer when a review detail event reports a tapped carousel item.
 * The tapped position comes from the event. The URL list is read at that moment from the activity
 * view model's current state and mapped to plain URLs. Both are sent as extras to
 * FullImageActivity with isSavable set to false.
 */
package app.review.detail

import android.content.Intent
import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity
import app.image.carousel.InfiniteImageState
import com.calvidor.global.presentation.common.image.full.view.FullImageActivity
import com.calvidor.global.presentation.review.detail.view.ReviewDetailActivity

class ReviewImageOpenObserver<T>(
    private val activity: ReviewDetailActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        (t as Event<EventEntity>?)?.getContentIfNotHandled()?.let {
            if (it is InfiniteImageState.Item) {
                activity.let { activity ->
                    val position = it.item.position
                    // If the state or its imageUrls is null, orEmpty gives an empty list, so the
                    // viewer still starts, but with an empty array.
                    val imageUrls = activity.viewModel.state.get()?.imageUrls?.map {
                        it.imageUrl
                    }.orEmpty()

                    // Converted to Array<String> so that putExtra stores it as a String array
                    // extra.
                    val imageUrlsArray = imageUrls.toTypedArray()
                    // Passed as a boxed value, so it is stored as a Serializable extra
                    val isSavable: Boolean? = false
                    val intent = Intent(activity, FullImageActivity::class.java)
                    // The keys position, images and isSavable are the same ones
                    // WriteReviewEventObserver uses when it launches FullImageActivity.
                    intent.putExtra("position", position)
                    intent.putExtra("images", imageUrlsArray)
                    intent.putExtra("isSavable", isSavable)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
