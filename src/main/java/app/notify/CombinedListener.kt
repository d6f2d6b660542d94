package app.notify

import event.EventEntity

/**
 * Not a fun interface, because it inherits two abstract methods.
 */
interface CombinedListener : ValueListener, ActionListener {
    /** `listener on entity`: the same as [onChange]. */
    infix fun on(entity: EventEntity) = onChange(entity)
}
