/*
 * Handles one-shot events for the order detail screen. A loaded item list replaces what the
 * product adapter shows. An image block opens the full-screen image viewer at the tapped position.
 * Because the handlers run inside with(activity), productAdapter and startActivity resolve against
 * the activity.
 */
package order.detail.events

import android.content.Intent
import app.block.ContentBlock
import app.event.Event
import app.order.item4.ItemListState
import com.calvidor.global.presentation.common.image.full.view.FullImageActivity
import com.calvidor.global.presentation.order.detail.view.OrderDetailActivity
import androidx.lifecycle.Observer
import event.EventEntity

class OrderDetailImageObserver(private val activity: OrderDetailActivity) : Observer<Event<EventEntity>?> {

    override fun onChanged(event: Event<EventEntity>?) {
        // A null event, or one whose content was already taken, returns early. This keeps a
        // re-emitted event from refreshing the list or opening the viewer a second time. Any other
        // event type passes through the when without effect.
        val bgEvent = event?.getContentIfNotHandled() ?: return

        with(activity) {

            when(bgEvent) {
                is ItemListState.ItemsLoaded -> {
                    // Clearing before adding makes the new list a full replacement. Without the
                    // clear, the items would be appended after the old ones.
                    productAdapter.clearItems()
                    productAdapter.addItems(bgEvent.items)
                }
                is ContentBlock.ImagesBlock -> {
                    viewFullImage(bgEvent.position, bgEvent.images, false)
                }
            }

        }
    }

    private inline fun OrderDetailActivity.viewFullImage(
        position: Int,
        imageUrls: Array<String>,
        isSavable: Boolean?
    ) {
        // The viewer receives the position and URL array as extras. The only caller passes false
        // for the nullable isSavable flag.
        val intent = Intent(this, FullImageActivity::class.java).apply {
            putExtra("position", position)
            putExtra("images", imageUrls)
            putExtra("isSavable", isSavable)
        }
        startActivity(intent)
    }
}
