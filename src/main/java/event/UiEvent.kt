/*
 * A closed set of two stateless UI events, Idle and Empty.
 */
package event

import event.EventEntity

sealed class UiEvent : EventEntity() {

    object Idle : UiEvent()

    object Empty : UiEvent()
}
