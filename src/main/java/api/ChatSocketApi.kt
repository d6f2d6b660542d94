/*
 * Declares the chat WebSocket contract for Scarlet. Each @Send method hands one outgoing message
 * object to the socket, and observeEvents exposes incoming traffic as a Flowable stream.
 */
package api

import com.calvidor.global.api.model.websocket.event.send.SendAckMessage
import com.calvidor.global.api.model.websocket.event.send.SendAuthorization
import com.calvidor.global.api.model.websocket.event.send.SendChatMessage
import com.calvidor.global.api.model.websocket.event.send.SendImageMessage
import com.calvidor.global.api.model.websocket.event.send.SendOrderLinkMessage
import com.calvidor.global.api.model.websocket.event.send.SendProductLinkMessage
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import io.reactivex.Flowable

interface ChatSocketApi {
    @Send
    fun sendAuthorization(authorization: SendAuthorization)

    @Send
    fun sendChat(authorization: SendChatMessage)

    @Send
    fun sendOrderLink(authorization: SendOrderLinkMessage)

    @Send
    fun sendProductLink(authorization: SendProductLinkMessage)

    @Send
    fun sendImage(authorization: SendImageMessage)

    @Send
    fun sendAck(authorizationAck: SendAckMessage)

    /**
     * Scarlet emits both connection lifecycle changes and received messages here as
     * WebSocket.Event values, so subscribers have to filter for the event kinds they handle.
     */
    @Receive
    fun observeEvents(): Flowable<WebSocket.Event>
}
