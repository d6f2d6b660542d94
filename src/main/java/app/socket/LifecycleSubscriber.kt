/*
 * Turns each network-state command into a pause action and dispatches a resume once the stream
 * completes. It also keeps a pending-request counter that never goes below zero.
 */
package app.socket

import playback.Connection
import java.util.concurrent.atomic.AtomicInteger
import state.Action
import state.Command
import subscriber.BaseSubscriber

class LifecycleSubscriber(private val stateManager: Connection.StateManager) : BaseSubscriber<Command.NetworkState>() {

    private val pendingRequests = AtomicInteger()

    override fun onNext(lifecycleState: Command.NetworkState) {
        // The pending count never drops below zero
        if (pendingRequests.decrementAndGet() < 0) {
            // For example, from 0 the decrement gives -1, so the counter resets to 0.
            pendingRequests.set(0)
        }

        stateManager.dispatch(Action.Control.Pause(lifecycleState))
    }

    /**
     * Stream errors are rethrown, not handled.
     */
    override fun onError(throwable: Throwable) = throw throwable

    override fun onComplete() {
        stateManager.dispatch(Action.Control.Resume)
    }

    /**
     * Asks the stored subscription for exactly one more item.
     */
    override fun requestNext() = subscription.get().request(1)
}
