// Backend stand-in for tests, not the real backend: the chat websocket (api.md §4) on the REST server's port at /ws.
// AUTH is checked against the user's token before anything else, and again (the token must still be a signed-in
// session) for every later event; sent messages are stored in the room the REST calls read, echoed to
// the sender's sockets with their requestId, or refused with SEND_MESSAGE_FAIL; the artist then reads (ACK_NOTIFY)
// and answers (an automatic reply, MESSAGE_PUSH + ROOM_UPDATE).
package backend

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class ChatSocket(private val state: BackendState) {
    private val sockets = mutableMapOf<WebSocket, User?>()
    private val authTokens = mutableMapOf<WebSocket, String?>()

    /** A listener for one upgraded connection. */
    fun listener(): WebSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(state) { sockets[webSocket] = null }

        override fun onMessage(webSocket: WebSocket, text: String) = synchronized(state) { receive(webSocket, Json.readMap(text)) }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(state) { sockets.remove(webSocket); authTokens.remove(webSocket) }
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = synchronized(state) { sockets.remove(webSocket); authTokens.remove(webSocket); Unit }
    }

    private fun send(ws: WebSocket, event: JsonMap) { ws.send(Json.write(event)) }

    private fun toUser(user: User, event: JsonMap) = sockets.filterValues { it?.id == user.id }.keys.forEach { send(it, event) }

    private fun receive(ws: WebSocket, event: JsonMap) {
        // Nothing before AUTH counts; after it, the session the token names must still be signed in.
        if (event.str("type") != "AUTH") sockets[ws] = authTokens[ws]?.let { state.userByToken(it) }
        when (event.str("type")) {
            "AUTH" -> {
                val user = state.userByToken(event.str("token"))
                sockets[ws] = user
                authTokens[ws] = event.str("token")
                send(ws, if (user == null) mapOf("type" to "AUTH_FAIL", "failReason" to "Invalid token") else mapOf("type" to "AUTH_COMPLETE"))
            }
            "SEND_MESSAGE" -> sendMessage(ws, event)
            "ACK_MESSAGE" -> {
                val user = sockets[ws] ?: return
                state.rooms.firstOrNull { it.id.toString() == event.str("roomId") && it.userId == user.id }
                    ?.messages?.filter { it.userType == "GLOBAL_ARTIST" && it.id <= (event.str("messageId")?.toLongOrNull() ?: -1) }
                    ?.forEach { it.read = true }
            }
        }
    }

    private fun sendMessage(ws: WebSocket, event: JsonMap) {
        val requestId = event.str("requestId")
        fun fail(type: String) = send(ws, mapOf("type" to "SEND_MESSAGE_FAIL", "failType" to type, "requestId" to requestId))
        // A socket whose session has ended is refused and closed; the app connects again and sends AUTH anew.
        val user = sockets[ws] ?: return fail("UNAUTHORIZED").also { if (authTokens[ws] != null) ws.close(4001, "Session ended") }
        val room = state.rooms.firstOrNull { it.id.toString() == event.str("roomId") && it.userId == user.id } ?: return fail("ROOM_NOT_FOUND")
        val message = event.map("message")?.let { completed(user, it) } ?: return fail("INVALID_MESSAGE")
        val sent = state.postMessage(room, "GLOBAL_USER", user.id.toString(), requestId, message)
        toUser(user, push(sent, room))
        toUser(user, mapOf("type" to "ROOM_UPDATE", "room" to state.roomUpdateJson(room, user)))
        // The artist reads the message and answers it.
        toUser(user, mapOf("type" to "ACK_NOTIFY", "messageId" to sent.id.toString(), "roomId" to room.id.toString()))
        val artist = state.artists[room.artistId]
        val reply = state.postMessage(room, "GLOBAL_ARTIST", room.artistId, null, mapOf("type" to "CHAT",
            "content" to "Thank you for your message! ${artist?.name ?: "The artist"} will get back to you soon" + (replyAbout(message)?.let { " about $it." } ?: "."),
            "useTranslation" to false, "originalContentLanguage" to "en"))
        toUser(user, push(reply, room))
        toUser(user, mapOf("type" to "ROOM_UPDATE", "room" to state.roomUpdateJson(room, user)))
    }

    private fun replyAbout(message: JsonMap): String? = when (message.str("type")) {
        "GLOBAL_PRODUCT_LINK", "GLOBAL_ORDER_LINK" -> message.str("productName")
        "IMAGE" -> "your photo"
        else -> null
    }

    private fun push(m: ChatMessage, room: Room): JsonMap = mapOf("type" to "MESSAGE_PUSH", "roomId" to room.id.toString()) + state.messageJson(m)

    /** The stored form of a sent message (names and thumbnails filled in by the server), or null when it cannot be sent. */
    private fun completed(user: User, m: JsonMap): JsonMap? = when (m.str("type")) {
        "CHAT" -> m.str("content")?.takeIf { it.isNotBlank() }?.let {
            mapOf("type" to "CHAT", "content" to it, "useTranslation" to false, "originalContentLanguage" to (m.str("originalContentLanguage") ?: "en"))
        }
        "IMAGE" -> m.map("image")?.str("imageUrl")?.takeIf { it.isNotBlank() }?.let { mapOf("type" to "IMAGE", "image" to mapOf("imageUrl" to it)) }
        "GLOBAL_PRODUCT_LINK" -> state.products[m.str("productId")]?.let { p ->
            mapOf("type" to "GLOBAL_PRODUCT_LINK", "productId" to p.id, "productName" to p.name, "thumbnailImage" to mapOf("imageUrl" to state.img(p.images.first())))
        }
        "GLOBAL_ORDER_LINK" -> state.orders.filter { it.userId == user.id }
            .firstNotNullOfOrNull { o -> o.lines.firstOrNull { it.id.toString() == m.str("orderItemId") }?.let { o to it } }
            ?.let { (o, line) ->
                val p = state.products.getValue(line.productId)
                mapOf("type" to "GLOBAL_ORDER_LINK", "orderItemId" to line.id.toString(), "orderId" to o.id.toString(), "orderNumber" to o.id.toString(),
                    "productName" to p.name, "thumbnailImage" to mapOf("imageUrl" to state.img(p.images.first())))
            }
        else -> null
    }
}
