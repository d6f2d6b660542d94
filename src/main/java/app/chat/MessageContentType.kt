/*
 * Content kinds a chat message can carry, including product and order links.
 */
package app.chat

enum class MessageContentType {
    CHAT,
    IMAGE,
    GLOBAL_PRODUCT_LINK,
    GLOBAL_ORDER_LINK,
}
