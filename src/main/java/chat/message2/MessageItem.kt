/*
 * Common contract for rows in the message list: an id, plus a kind that overrides ViewTypeItem's
 * view type. The kind is chosen by a runtime type check against the concrete row classes that
 * MessageListMapper builds, so each class maps to one MessageViewType.
 */
package chat.message2

import adapter.ViewTypeItem
import app.home.product.DatedItem
import app.message.MessageViewModel
import app.message.detail.MessageViewType
import app.order.item.OrderItemViewModel
import fl.MessageItemViewModel
import app.translation.TranslationViewModel as ReceivedTranslationViewModel
import chat.message.ChatMessage2
import requestitem.RequestItemViewModel

/**
 * 아이템 타입 매핑을 위한 공통 인터페이스
 */
interface MessageItem : ViewTypeItem<MessageViewType> {
    /**
     * Checks run top to bottom and the first match wins, so a class matching two branches gets the
     * earlier type. The three OrderItemViewModel classes are told apart only by package.
     */
    override val kind: MessageViewType
        get() = when (this) {
            // 날짜
            is DatedItem -> {
                MessageViewType.DATE
            }

            // 받은 메시지들
            is ReceivedTranslationViewModel -> {
                MessageViewType.RECEIVED_TEXT
            }

            is OrderItemViewModel -> {
                MessageViewType.RECEIVED_IMAGE
            }

            is RequestItemViewModel -> {
                MessageViewType.RECEIVED_PRODUCT_CARD
            }

            is app.order.item2.OrderItemViewModel -> {
                MessageViewType.RECEIVED_ORDER_CARD
            }

            // 보낸 메시지들
            is ChatMessage2 -> {
                MessageViewType.SENT_TEXT
            }

            is MessageItemViewModel -> {
                MessageViewType.SENT_IMAGE
            }

            is MessageViewModel -> {
                MessageViewType.SENT_PRODUCT_CARD
            }

            is app.orderitem.OrderItemViewModel -> {
                MessageViewType.SENT_ORDER_CARD
            }

            else -> {
                // Any other implementation falls back to RECEIVED_TEXT.
                MessageViewType.RECEIVED_TEXT
            }
        }

    /**
     * 고유 ID
     */
    val id: String
}
