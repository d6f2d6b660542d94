/*
 * Builds chat room rows from two sources: a REST room response and a socket room event. Both pick
 * the preview text the same way. A chat message shows its text, translated when a GLOBAL_ARTIST
 * sent it with translation on. An image message shows its type name, and any other type gets a
 * link title from the resolver. Only the REST path hides removed artists behind an anonymous name
 * and a notice.
 */
package app.chat.roomitem

import app.notify.CombinedListener
import app.message.roomlist.LinkTitleResolver
import app.ui.formatRelativeDate
import app.ui.ext.isTrue
import com.calvidor.global.R
import com.calvidor.global.api.model.reponse.message.MessageRoomResponse
import app.chat.MessageContentType as MessageType
import com.calvidor.global.api.model.websocket.event.receive.message.ChatMessage
import com.calvidor.global.api.model.websocket.event.receive.message.ImageMessage
import com.calvidor.global.api.model.websocket.event.receive.room.RoomInfo

object ChatRoomItemMapper {

    fun fromMessageRoomResponse(
        response: MessageRoomResponse,
        stringProvider: LinkTitleResolver,
        eventNotifier: CombinedListener
    ): ChatRoomItem {
        val artist = response.artist
        // An artist whose status name is "REMOVE" counts as removed, while a null artist or status
        // counts as present.
        val removed = artist?.status?.name == "REMOVE"
        val latestMessage = response.lastMessage

        val lastMsg = latestMessage?.message

        // Branches on the message's type field, and a null message or type falls to else, which
        // passes null to getLinkTitle.
        val content = when (lastMsg?.type) {
            MessageType.CHAT -> {
                val chatMessage = requireNotNull(lastMsg)
                // Only an artist-sent chat with useTranslation true shows translatedContent, while
                // a false or null flag keeps the original content.
                if (latestMessage?.userType?.name == "GLOBAL_ARTIST" && chatMessage.useTranslation.isTrue()) {
                    chatMessage.translatedContent
                } else {
                    chatMessage.content
                }

            }
            MessageType.IMAGE -> {
                val imageMessage = requireNotNull(lastMsg)
                "${imageMessage?.type?.name}"
            }
            else -> stringProvider.getLinkTitle(lastMsg?.type?.name)
        }

        // Null ids, image, name and time fall back to empty strings. For a removed artist, the
        // name and preview come from string resources and unread is forced false while unreadCount
        // still carries the count, so 3 unread gives the label "3" with no unread mark.
        return ChatRoomItem(
            roomId = response.roomId ?: "",
            artistId = artist?.userId ?: "",
            artistImage = artist?.image ?: "",
            artistName =
            if (removed) stringProvider.getString(R.string.anonymous)
            else artist?.name ?: "",
            createdAt = latestMessage?.createdAt?.let { it.formatRelativeDate() }
                ?: "",
            message = if (removed) stringProvider.getString(R.string.this_artist_is_no_longer_available_dot) else (content
                ?: ""),
            artistRemoved = removed,
            unreadCount = response.unreadCount ?: 0,
            unread = !removed && (response.unreadCount ?: 0) > 0,
            eventNotifier = eventNotifier
        )
    }

    /**
     * The caller supplies the room and artist fields, and only the last message and unread count
     * come from the event, with the artist always treated as present.
     */
    fun fromRoomInfo(
        roomId: String,
        artistId: String,
        artistName: String,
        artistImage: String,
        roomInfo: RoomInfo,
        stringProvider: LinkTitleResolver,
        eventNotifier: CombinedListener
    ): ChatRoomItem {
        val latestMessage = roomInfo.lastMessage
        // Here the case is chosen by message class rather than the type field, and a null message
        // goes to else.
        val message = when (val lastMsg = latestMessage?.message) {
            is ChatMessage -> {
                if (latestMessage?.userType?.name == "GLOBAL_ARTIST" && lastMsg.useTranslation.isTrue()) {
                    lastMsg.translatedContent
                } else {
                    lastMsg.content
                }
            }
            is ImageMessage -> {
                "${lastMsg.type.name}"
            }
            else -> stringProvider.getLinkTitle(lastMsg?.type?.name)
        }

        // unread is true only when the count, with null read as 0, is above zero.
        return ChatRoomItem(
            roomId = roomId,
            artistId = artistId,
            artistImage = artistImage,
            artistName = artistName,
            createdAt = latestMessage?.createdAt?.let { it.formatRelativeDate() }
                ?: "",
            message = message ?: "",
            artistRemoved = false,
            unreadCount = roomInfo.unreadCount ?: 0,
            unread = (roomInfo.unreadCount ?: 0) > 0,
            eventNotifier = eventNotifier
        )
    }
}
