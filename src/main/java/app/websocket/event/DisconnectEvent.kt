/*
 * A stateless singleton event, declared as a direct subtype of WebSocketEvent and separate from
 * ConnectionEvent.Disconnected.
 */
package app.websocket.event

object DisconnectEvent : WebSocketEvent()
