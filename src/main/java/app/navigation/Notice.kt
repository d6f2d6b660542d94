/*
 * Event carrying a message text with its state code.
 */
package app.navigation

import event.EventEntity

sealed class Notice : EventEntity() {
    class Message2(val stateCode: String, val text: String) : Notice()
}
