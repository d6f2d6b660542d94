/*
 * Turns each socket message into a seek action on the state manager and dispatches a tick when the
 * stream completes. Errors are rethrown.
 */
package app.socket

import playback.Connection
import state.Action
import state.SocketEvent
import subscriber.BaseSubscriber

class SocketEventSubscriber(private val stateManager: Connection.StateManager) : BaseSubscriber<SocketEvent.Message>() {

    override fun onNext(webSocketEvent: SocketEvent.Message) {
        stateManager.dispatch(Action.Progress.Seek(webSocketEvent))
    }

    override fun onError(throwable: Throwable) = throw throwable

    override fun onComplete() {
        stateManager.dispatch(Action.Progress.Tick)
    }
}
