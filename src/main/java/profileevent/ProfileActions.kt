package profileevent

import event.EventEntity

/** One-shot actions of the edit-profile screen. */
sealed class ProfileActions : EventEntity() {
    /** Edit mode was switched on: show (true) or hide the name input's error row. */
    class ShowErrorEvent(val show: Boolean) : ProfileActions()
}
