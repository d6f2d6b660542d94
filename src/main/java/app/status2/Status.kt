/*
 * Statuses with no payload: idle, loading, ready, failed and closed.
 */
package app.status2

import event.EventEntity

sealed class Status : EventEntity() {

    object Idle : Status()

    object Loading : Status()

    object Ready : Status()

    object Failed : Status()

    object Closed : Status()
}
