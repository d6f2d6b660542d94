/*
 * A stateless singleton event and a direct WebSocketEvent subtype, outside the ConnectionEvent
 * branch.
 */
package app.websocket.event

object ReconnectEvent : WebSocketEvent()
