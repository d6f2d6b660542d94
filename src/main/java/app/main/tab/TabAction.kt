/*
 * Defines the two singleton tab actions, open and close, as a sealed set of event entities.
 */
package app.main.tab

import event.EventEntity

/**
 * Event entity
 */
sealed class TabAction : EventEntity() {
    object TabActionOpen : TabAction()
    object TabActionClose : TabAction()
}
