package profileevent

import event.EventEntity

/** Clicks of the edit-profile screen, sent to its view model as state changes. */
sealed class ProfileEvents : EventEntity() {
    object BACK_CLICK : ProfileEvents()
}
