/*
 * ActionLogObserver forwards unwrapped log entities to subclasses through handleLog.
 */
package logobserver

import androidx.lifecycle.LifecycleOwner
import event.EventEntity

abstract class BaseLogObserver(val lifecycleOwner: LifecycleOwner) {
    abstract fun handleLog(entity: EventEntity)
}
