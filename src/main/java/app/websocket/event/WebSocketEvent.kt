/*
 * Models websocket events as a sealed hierarchy, so a when over WebSocketEvent can be checked for
 * exhaustiveness. Each payload event wraps exactly one received model, and connection changes are
 * objects without data.
 */
package app.websocket.event

import com.calvidor.global.api.model.websocket.event.receive.ReceiveAckNotify
import com.calvidor.global.api.model.websocket.event.receive.ReceiveMessageFail
import com.calvidor.global.api.model.websocket.event.receive.ReceiveMessageUpdate
import com.calvidor.global.api.model.websocket.event.receive.ReceiveRoomUpdate

sealed class WebSocketEvent {
    class RoomUpdateEvent(val roomUpdate: ReceiveRoomUpdate) : WebSocketEvent()

    /**
     * Groups message outcomes, so a caller can match MessageEvent once and cover both update and
     * failure.
     */
    sealed class MessageEvent : WebSocketEvent() {
        class MessageUpdateEvent(val update: ReceiveMessageUpdate) : MessageEvent()
        class MessageFailEvent(val failure: ReceiveMessageFail) : MessageEvent()
    }

    class AckEvent(val notify: ReceiveAckNotify) : WebSocketEvent()

    /**
     * Connected and Disconnected are singletons, so identity comparison or is-checks distinguish
     * them.
     */
    sealed class ConnectionEvent : WebSocketEvent() {
        object Connected : ConnectionEvent()
        object Disconnected : ConnectionEvent()
    }
}
