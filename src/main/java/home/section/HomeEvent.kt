/*
 * Home events: OpenScheme carries a landing scheme string, and Close carries nothing.
 */
package home.section

import event.EventEntity

sealed class HomeEvent : EventEntity() {
    class OpenScheme(val landingScheme: String) : HomeEvent()
    object Close : HomeEvent()
}
