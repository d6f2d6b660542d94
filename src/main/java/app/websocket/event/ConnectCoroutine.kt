package app.websocket.event

import app.status.StatusProvider
import app.chat.ChatMessageType
import com.calvidor.global.api.model.websocket.event.receive.ReceiveAckNotify
import com.calvidor.global.api.model.websocket.event.receive.ReceiveMessageFail
import com.calvidor.global.api.model.websocket.event.receive.ReceiveMessageUpdate
import com.calvidor.global.api.model.websocket.event.receive.ReceiveRoomUpdate
import kotlinx.coroutines.channels.consumeEach

/**
 * Runs until the event channel ends. consumeEach cancels the channel when the loop finishes or
 * throws.
 */
suspend fun ConnectCoroutine(manager: MessageSocketManager) {
    val service = manager.service
    service.observeEvents().consumeEach {
        gw.a_2.a.a("observeEvent : $it")
        // Event types other than the three listed are ignored.
        when (it) {
            is bq.m_2.a_2.d_2 -> {
                manager.observer?.invoke(ConnectionOpenedEvent)
                // Authorization is sent every time this event arrives, after the observer has been
                // told.
                MessageSocketManager.sendAuthorization(manager)
            }
            is bq.m_2.a_2.a_3 -> {
                manager.observer?.invoke(ReconnectEvent)
            }
            is bq.m_2.a_2.e_2 -> {
                val statusProvider: StatusProvider = try {
                    // A payload that is not bq.d_2.b_2 is parsed as an empty string.
                    val payloadText = (it.a as? bq.d_2.b_2)?.a ?: ""

                    // A null parse result and a thrown Exception both fall back to
                    // StatusProvider.DEFAULT, so a bad message never ends the loop.
                    manager.eventAdapter.a(payloadText) ?: StatusProvider.DEFAULT
                } catch (e: Exception) {
                    gw.a_2.a.c(e)
                    StatusProvider.DEFAULT
                }

                gw.a_2.a.a("OnMessageReceived = [${statusProvider.status}] $statusProvider")

                when (statusProvider.status) {
                    ChatMessageType.AUTH_FAIL -> {
                        manager.observer?.invoke(WebSocketEvent.ConnectionEvent.AuthFail)
                    }
                    ChatMessageType.AUTH_COMPLETE -> {
                        manager.observer?.invoke(WebSocketEvent.ConnectionEvent.AuthComplete)
                    }
                    ChatMessageType.ROOM_UPDATE -> {
                        // Each status is forwarded only when its payload has the matching class.
                        // Otherwise the message is dropped.
                        if (statusProvider is ReceiveRoomUpdate) {
                            manager.observer?.invoke(WebSocketEvent.RoomUpdateEvent(statusProvider))
                        }
                    }
                    ChatMessageType.MESSAGE_PUSH -> {
                        if (statusProvider is ReceiveMessageUpdate) {
                            manager.observer?.invoke(WebSocketEvent.MessageEvent.MessageUpdateEvent(
                                statusProvider))
                        }
                    }
                    ChatMessageType.SEND_MESSAGE_FAIL -> {
                        if (statusProvider is ReceiveMessageFail) {
                            manager.observer?.invoke(WebSocketEvent.MessageEvent.MessageFailEvent(
                                statusProvider))
                        }
                    }
                    ChatMessageType.ACK_NOTIFY -> {
                        if (statusProvider is ReceiveAckNotify) {
                            manager.observer?.invoke(WebSocketEvent.AckEvent(statusProvider))
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
