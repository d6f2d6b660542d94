/*
 * Observes one-shot events for the full-screen image screen. An Idle event closes the activity,
 * and an Empty event saves the image on the pager's current page. An event is acted on only when
 * getContentIfNotHandled returns content.
 */
package app.fullimage.observer

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import event.EventEntity
import app.event.Event
import com.calvidor.global.presentation.common.image.full.view.FullImageActivity
import event.UiEvent
import kotlinx.coroutines.launch

class FullImageEventObserver<T>(
        private val activity: FullImageActivity
) : Observer<Event<EventEntity>?> {

    override fun onChanged(value: Event<EventEntity>?) {
        value?.getContentIfNotHandled()?.let { entity ->
            when (entity) {
                is UiEvent.Idle -> {
                    activity.finish()
                }

                is UiEvent.Empty -> {
                    // This guard also stops the modulo below from dividing by zero.
                    if (activity.imageUrls.isNotEmpty()) {
                        // The modulo keeps the index in range, for example page 5 with 3 URLs
                        // gives index 2.
                        val url = activity.imageUrls[activity.binding.imagePager.currentItem % activity.imageUrls.size]
                        // lifecycleScope ties the save coroutine to the activity's lifecycle.
                        activity.lifecycleScope.launch {
                            saveImage(activity, url)
                        }
                    }
                }
            }
        }
    }

}
