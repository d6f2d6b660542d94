package app.photoreview.event

import event.EventEntity

/**
 * Events of the photo review detail sheet: ToggleEnabled flips the sheet's enabled flag.
 */
sealed class PhotoReviewDetailEvent : EventEntity() {
    object ToggleEnabled : PhotoReviewDetailEvent()
}
