/*
 * Turns the socket service's connection and message events into WebSocketEvent calls on the
 * manager's observer. The Flowable from observeEvents is bridged into an unbounded channel and
 * drained in a suspending loop. The loop ends only when the stream completes or fails, or when the
 * calling coroutine is cancelled. An opened connection sends authorization before Connected is
 * reported, a closed one becomes ReconnectEvent, and text frames are parsed by the manager's
 * eventAdapter and routed by their status. The observer is read anew for each event.
 */
package app.websocket.event

import app.status.StatusProvider
import app.chat.ChatMessageType
import com.calvidor.global.api.model.websocket.event.receive.ReceiveAckNotify
import com.calvidor.global.api.model.websocket.event.receive.ReceiveMessageFail
import com.calvidor.global.api.model.websocket.event.receive.ReceiveMessageUpdate
import com.calvidor.global.api.model.websocket.event.receive.ReceiveRoomUpdate
import com.tinder.scarlet.Message
import com.tinder.scarlet.WebSocket
import io.reactivex.Flowable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import timber.log.Timber

suspend fun ConnectCoroutine(manager: MessageSocketManager) {
    val service = manager.service
    // consumeEach cancels the channel when the loop ends or is cancelled, and toChannel's close
    // hook then disposes the Rx subscription.
    service.observeEvents().toChannel().consumeEach {
        Timber.d("observeEvent : $it")
        when (it) {
            is WebSocket.Event.OnConnectionOpened<*> -> {
                // Authorization is sent every time this event arrives, before the observer is told
                // (it may send acks and queued messages, which the server takes only after AUTH).
                MessageSocketManager.sendAuthorization(manager)
                manager.observer?.invoke(WebSocketEvent.ConnectionEvent.Connected)
            }
            is WebSocket.Event.OnConnectionClosed -> {
                manager.observer?.invoke(ReconnectEvent)
            }
            is WebSocket.Event.OnMessageReceived -> {
                // A null parse result and any exception both fall back to StatusProvider.DEFAULT,
                // so a bad frame is logged instead of ending the loop.
                val statusProvider: StatusProvider = try {
                    // A payload that is not a text frame is parsed as an empty string.
                    val payloadText = (it.message as? Message.Text)?.value ?: ""

                    manager.eventAdapter.fromJson(payloadText) ?: StatusProvider.DEFAULT
                } catch (e: Exception) {
                    Timber.e(e)
                    StatusProvider.DEFAULT
                }

                Timber.d("OnMessageReceived = [${statusProvider.status}] $statusProvider")

                // Each status is forwarded only if the parsed object has the matching type;
                // otherwise, and for any other status, the frame is dropped.
                when (statusProvider.status) {
                    ChatMessageType.AUTH_FAIL -> {
                        manager.observer?.invoke(WebSocketEvent.ConnectionEvent.Disconnected)
                    }
                    ChatMessageType.AUTH_COMPLETE -> {
                        // Connected is also sent when the connection opens, so an observer may get
                        // it twice per connection: once on open and again when the server confirms
                        // AUTH.
                        manager.observer?.invoke(WebSocketEvent.ConnectionEvent.Connected)
                    }
                    ChatMessageType.ROOM_UPDATE -> {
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
            else -> {}
        }
    }
}

/**
 * Delivers the stream's items through a channel; cancelling the channel disposes the
 * subscription.
 */
private fun <T : Any> Flowable<T>.toChannel(): ReceiveChannel<T> {
    // With UNLIMITED capacity, trySend never suspends or drops while the channel is open, but
    // unread events are buffered without bound.
    val channel = Channel<T>(Channel.UNLIMITED)
    // A stream error closes the channel with that cause, which consumeEach rethrows into the
    // caller; normal completion closes it without one.
    val disposable = subscribe({ channel.trySend(it) }, { channel.close(it) }, { channel.close() })
    channel.invokeOnClose { disposable.dispose() }
    return channel
}
