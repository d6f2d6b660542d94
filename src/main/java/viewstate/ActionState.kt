/*
 * Event-carrying state for one-off actions; Completed signals that one has finished.
 */
package viewstate

import event.EventEntity

sealed class ActionState : EventEntity() {
    object Completed : ActionState()
}
