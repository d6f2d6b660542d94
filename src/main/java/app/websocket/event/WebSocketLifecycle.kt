/*
 * Stores the observer on the manager, replacing any earlier one, and runs the event loop in the
 * owner's lifecycleScope, which cancels it on destroy.
 */
package app.websocket.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun LifecycleOwner.bindObserver(
    manager: MessageSocketManager,
    observer: (WebSocketEvent) -> Unit,
) {
    val lifecycleScope = this.lifecycleScope
    manager.observer = observer
    lifecycleScope.launch(CoroutineExceptionLogger()) {
        ConnectCoroutine(manager)
    }
}
