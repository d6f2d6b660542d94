/*
 * A one-off empty signal that is declared as a ViewEvent rather than a ViewState.
 */
package review.state

import app.base.ViewEvent

sealed class SingleState : ViewEvent() {
    object EmptyState : SingleState()
}
