/*
 * Declares list events; Refresh is the only one and carries no data.
 */
package home.list

import event.EventEntity

sealed class ListEvent : EventEntity() {
    object Refresh : ListEvent()
}
