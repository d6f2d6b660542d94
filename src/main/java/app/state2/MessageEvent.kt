/*
 * Events asking the UI to show a toast or dialog; the message may be null.
 */
package app.state2

import event.EventEntity

sealed class MessageEvent : EventEntity() {
    class ShowToast(val message: String?) : MessageEvent()
    class ShowDialog(val message: String?) : MessageEvent()
}
