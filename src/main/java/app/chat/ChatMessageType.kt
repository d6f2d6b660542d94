/*
 * Chat message kinds covering authentication, sending, acknowledgement, pushes and room updates.
 */
package app.chat

enum class ChatMessageType {
    UNKNOWN, AUTH,

    SEND_MESSAGE,

    ACK_MESSAGE,

    AUTH_COMPLETE,
    AUTH_FAIL,

    MESSAGE_PUSH, ROOM_UPDATE,

    SEND_MESSAGE_FAIL,

    ACK_NOTIFY,
}
