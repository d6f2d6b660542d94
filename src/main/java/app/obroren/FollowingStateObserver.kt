/*
 * Applies screen state updates to the activity: an items state swaps the adapter's contents, and
 * an empty state resets paging and asks the view model to reload.
 */
package app.obroren

import androidx.lifecycle.Observer
import event.EventEntity as UiState
import app.state3.EmptyState
import app.state3.ItemsState
import app.event.Event
import com.calvidor.global.presentation.artist.following.view.ValtaTixActivity

class FollowingStateObserver(
    private val activity: ValtaTixActivity
) : Observer<Event<UiState>?> {
    override fun onChanged(event: Event<UiState>?) {
        val value = event?.getContentIfNotHandled() ?: return
        with(activity) {
            when (value) {
                is ItemsState -> {
                    // Clearing first makes the new items replace the list instead of being
                    // appended after the old rows.
                    adapter.clearItems()
                    adapter.addItems(items = value.items)
                }

                is EmptyState -> {
                    // The load-more listener is reset before reloading, so paging starts again
                    // from the beginning.
                    loadMoreListener.reset()
                    viewModel.reload()
                }
            }
        }
    }
}
