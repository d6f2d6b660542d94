/*
 * Dispatches a subscribe action for every emitted value and ignores the value itself.
 */
package app.socket

import playback.Connection
import state.Action
import subscriber.BaseSubscriber

class TickSubscriber(private val stateManager: Connection.StateManager) : BaseSubscriber<Long>() {

    override fun onNext(value: Long) {
        stateManager.dispatch(Action.Subscribe)
    }

    override fun onError(throwable: Throwable) = throw throwable

    /**
     * Nothing is dispatched on completion.
     */
    override fun onComplete() {
    }
}
