/*
 * Handles one-shot detail events: each event is consumed once through getContentIfNotHandled, and
 * ToggleEnabled flips the sheet's enabled flag to the opposite of its current value.
 */
package app.photoreview.detail2

import androidx.lifecycle.Observer
import app.event.Event
import app.photoreview.event.PhotoReviewDetailEvent
import event.EventEntity as UiEvent

class DetailEventObserver(private val fragment: PhotoReviewDetailSheet) : Observer<Event<UiEvent>?> {
    override fun onChanged(t: Event<UiEvent>?) {
        t?.getContentIfNotHandled()?.let { event ->
            fragment.run {
                when(event) {
                    is PhotoReviewDetailEvent.ToggleEnabled -> {detailViewModel.uiState.enabled.set(!detailViewModel.uiState.enabled.get())}
                }
            }
        }
    }
}
