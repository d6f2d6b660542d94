package app.notify

import event.EventEntity

/**
 * Single-method callback for a changed EventEntity; CombinedListener's on delegates to it.
 */
fun interface ValueListener {
    fun onChange(entity: EventEntity)
}
