package app.message.detail

/**
 * Row kinds of the message detail list; the ordinal is the adapter's view type.
 */
enum class MessageViewType {
    DATE,
    RECEIVED_TEXT,
    RECEIVED_IMAGE,
    RECEIVED_PRODUCT_CARD,
    RECEIVED_ORDER_CARD,
    SENT_TEXT,
    SENT_IMAGE,
    SENT_PRODUCT_CARD,
    SENT_ORDER_CARD
}
