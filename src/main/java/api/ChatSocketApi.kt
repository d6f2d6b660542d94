package api

import com.calvidor.global.api.model.websocket.event.send.SendAckMessage
import com.calvidor.global.api.model.websocket.event.send.SendAuthorization
import com.calvidor.global.api.model.websocket.event.send.SendChatMessage
import com.calvidor.global.api.model.websocket.event.send.SendImageMessage
import com.calvidor.global.api.model.websocket.event.send.SendOrderLinkMessage
import com.calvidor.global.api.model.websocket.event.send.SendProductLinkMessage

interface ChatSocketApi {
    @pq.b_2
    fun sendAuthorization(authorization: SendAuthorization)

    /**
     * Every send method takes exactly one typed outgoing message object.
     */
    @pq.b_2
    fun sendChat(authorization: SendChatMessage)

    @pq.b_2
    fun sendOrderLink(authorization: SendOrderLinkMessage)

    @pq.b_2
    fun sendProductLink(authorization: SendProductLinkMessage)

    @pq.b_2
    fun sendImage(authorization: SendImageMessage)

    @pq.b_2
    fun sendAck(authorizationAck: SendAckMessage)

    /**
     * Only observeEvents returns a value; the send methods return nothing, so no result reaches
     * the caller.
     */
    @pq.a_2
    fun observeEvents(): bv.r<bq.m_2.a_2>
}
