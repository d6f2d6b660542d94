/*
 * Screen states: idle, loading, or failure with an optional, possibly null message.
 */
package viewstate

import base.Event

sealed class ViewState : Event() {
    object Idle : ViewState()
    object Loading : ViewState()
    class Failure(val text: String? = null) : ViewState()
}
