/*
 * Turns one page of a message list response into the flat list of MessageItem rows for the chat
 * list, adding date separator rows plus per-row spacing and tail flags. For each message it
 * compares its neighbours in the page to decide how close the row sits to the one before it and
 * whether an artist row gets a tail. For the first message, previousItem stands in for the
 * neighbour before it. isWithinTenMinutes gives the timing test for both decisions, and
 * ItemSpacing gives the pixel gaps.
 */
package chat.message2

import app.chat.GlobalAccountType
import app.home.product.DatedItem
import logging.Logger
import app.message.MessageViewModel
import app.order.item.OrderItemViewModel
import fl.MessageItemViewModel
import app.translation.TranslationViewModel as ReceivedTranslationViewModel
import app.notify.CombinedListener
import app.ui.ext.isTrue
import app.ui.formatKoreanDate
import app.ui.formatLongDate
import chat.message.ChatMessage2
import com.calvidor.global.api.model.reponse.message.detail.MessageListResponse
import app.chat.MessageContentType as MessageType
import app.chat.GlobalAccountType as UserType
import java.text.SimpleDateFormat
import requestitem.RequestItemViewModel

/**
 * Stateless singleton; each call builds its own list from the arguments.
 */
object MessageListMapper {

    /**
     * Builds rows in response order. Each message may get a date row for the previous message's
     * day, then its own row. After the last message, if no page follows, a closing date row is
     * added. previousItem is the row before this page, or null on the first page. Null messages
     * give an empty list.
     */
    fun toItems(
        response: MessageListResponse.Success,
        previousItem: MessageItem?,
        itemCalculator: ItemSpacing,
        eventNotifier: CombinedListener,
    ): List<MessageItem> {
        val items = mutableListOf<MessageItem>()

        response.messages?.forEachIndexed { index, it ->
            val userType = it.userType
            // getOrNull keeps the edges in range: at index 0 previousUserType is null, and at the
            // last index nextUserType and nextCreatedAt are null.
            var previousUserType = response.messages?.getOrNull(index - 1)?.userType
            val nextUserType = response.messages?.getOrNull(index + 1)?.userType

            val createdAt = response.messages?.getOrNull(index)?.createdAt
            // At index 0 the previous timestamp defaults to the message's own, so the gap is zero
            // and no day change is seen, unless previousItem overrides it below.
            var prevCreatedAt = if (index == 0) createdAt else response.messages?.getOrNull(index - 1)?.createdAt
            val nextCreatedAt = response.messages?.getOrNull(index + 1)?.createdAt

            // 첫 아이템은 previousItem의 발신자 정보와 비교
            if (previousItem != null && index == 0) {
                (previousItem as? SenderInfo)?.let { senderInfo ->
                    previousUserType = if (senderInfo.senderType == GlobalAccountType.GLOBAL_USER) {
                        // A previousItem that implements SenderInfo sets the baseline sender:
                        // GLOBAL_USER stays GLOBAL_USER, and any other senderType counts as
                        // GLOBAL_ARTIST.
                        UserType.GLOBAL_USER
                    } else {
                        UserType.GLOBAL_ARTIST
                    }
                    // senderName becomes the baseline string for this first message's ten-minute
                    // and date comparisons.
                    prevCreatedAt = senderInfo.senderName
                }
            }

            // The very first row of the list gets noSpace. Otherwise, a row from the same sender
            // that passes isWithinTenMinutes gets noSpace, and any other row gets largeSpace.
            // Example: with the same sender, a previous createdAt of 12:08 and this message at
            // 12:00 gives 8 minutes, so noSpace. A previous createdAt of 12:15 gives 15 minutes,
            // so largeSpace.
            val prevSpacing = if (previousItem == null && index == 0) {
                itemCalculator.noSpace
            } else {
                if (previousUserType == userType && isWithinTenMinutes(createdAt, prevCreatedAt)) {
                    itemCalculator.noSpace
                } else {
                    itemCalculator.largeSpace
                }
            }

            // Only GLOBAL_ARTIST rows get a tail. They get it unless the next message has the same
            // sender and this message's time minus the next one's is at most ten minutes. The last
            // message of the page has a null next sender, so an artist row there gets the tail.
            val hasTail: Boolean = if ((nextUserType == userType && isWithinTenMinutes(nextCreatedAt, createdAt)) || userType != UserType.GLOBAL_ARTIST) {
                false
            } else {
                true
            }

            // Skipped for the very first message. The item carries the previous message's date and is
            // placed before the current message.
            if (!(previousItem == null && index == 0)) {
                // Days are compared through formatKoreanDate, and that string plus a _date suffix
                // forms the id. mediumSpace plus largeSpace is used above and below. A null
                // formatLongDate result gives an empty label.
                if (prevCreatedAt.formatKoreanDate() != createdAt.formatKoreanDate()) {
                    items.add(
                        DatedItem(
                            id = "${prevCreatedAt.formatKoreanDate()}_date",
                            label = prevCreatedAt.formatLongDate() ?: "",
                            topSpacing = itemCalculator.mediumSpace + itemCalculator.largeSpace,
                            bottomSpacing = itemCalculator.mediumSpace + itemCalculator.largeSpace,
                        ),
                    )
                }
            }

            // A missing message body or type is treated as CHAT.
            val messageType = it.message?.type ?: MessageType.CHAT
            // This when has no else branch, so its four branches cover every MessageType value. In
            // each branch, GLOBAL_USER picks the sent-side row. Any other userType, null included,
            // picks the received-side row built with the artist image and hasTail. Null strings
            // become empty, and prevSpacing is passed under each constructor's own parameter name.
            val messageItem: MessageItem = when (messageType) {
                MessageType.CHAT -> {
                    if (userType == UserType.GLOBAL_USER) {
                        ChatMessage2(
                            id = it.messageId ?: "",
                            messageId = it.messageId ?: "",
                            requestId = it.requestId ?: "",
                            text = it.message?.content ?: "",
                            createdAt = it.createdAt ?: "",
                            userType = GlobalAccountType.GLOBAL_USER,
                            progress = prevSpacing,
                            eventNotifier = eventNotifier,
                        )
                    } else {
                        ReceivedTranslationViewModel(
                            id = it.messageId ?: "",
                            requestId = it.requestId ?: "",
                            artistProfile = response.artist?.image ?: "",
                            isTranslated = isTrue(it.message?.useTranslation),
                            originalText = it.message?.content ?: "",
                            translationText = it.message?.translatedContent ?: "",
                            createdAt = it.createdAt ?: "",
                            userType = GlobalAccountType.GLOBAL_ARTIST,
                            isVerified = hasTail,
                            paddingStart = prevSpacing,
                        )
                    }
                }

                MessageType.IMAGE -> {
                    if (userType == UserType.GLOBAL_USER) {
                        MessageItemViewModel(
                            id = it.messageId ?: "",
                            messageId = it.messageId ?: "",
                            requestId = it.requestId ?: "",
                            imageUrl = it.message?.image?.imageUrl ?: "",
                            createdAt = it.createdAt ?: "",
                            userType = GlobalAccountType.GLOBAL_USER,
                            offsetX = prevSpacing,
                            eventNotifier = eventNotifier,
                        )
                    } else {
                        OrderItemViewModel(
                            id = it.messageId ?: "",
                            requestId = it.requestId ?: "",
                            artistProfile = response.artist?.image ?: "",
                            imageUrl = it.message?.image?.imageUrl ?: "",
                            createdAt = it.createdAt ?: "",
                            userType = GlobalAccountType.GLOBAL_ARTIST,
                            enabled = hasTail,
                            offsetX = prevSpacing,
                            eventNotifier = eventNotifier,
                        )
                    }
                }

                MessageType.GLOBAL_PRODUCT_LINK -> {
                    if (userType == UserType.GLOBAL_USER) {
                        MessageViewModel(
                            id = it.messageId ?: "",
                            messageId = it.messageId ?: "",
                            requestId = it.requestId ?: "",
                            productId = it.message?.productId ?: "",
                            productThumbnail = it.message?.thumbnailImage?.imageUrl ?: "",
                            productName = it.message?.productName ?: "",
                            createdAt = it.createdAt ?: "",
                            userType = GlobalAccountType.GLOBAL_USER,
                            horizontalOffset = prevSpacing,
                            eventNotifier = eventNotifier,
                        )
                    } else {
                        RequestItemViewModel(
                            id = it.messageId ?: "",
                            requestId = it.requestId ?: "",
                            artistProfile = response.artist?.image ?: "",
                            productId = it.message?.productId ?: "",
                            productThumbnail = it.message?.thumbnailImage?.imageUrl ?: "",
                            productName = it.message?.productName ?: "",
                            createdAt = it.createdAt ?: "",
                            userType = GlobalAccountType.GLOBAL_ARTIST,
                            isPromoted = hasTail,
                            discountRate = prevSpacing,
                            eventNotifier = eventNotifier,
                        )
                    }
                }

                MessageType.GLOBAL_ORDER_LINK -> {
                    if (userType == UserType.GLOBAL_USER) {
                        app.orderitem.OrderItemViewModel(
                            id = it.messageId ?: "",
                            messageId = it.messageId ?: "",
                            requestId = it.requestId ?: "",
                            orderId = it.message?.orderId ?: "",
                            orderItemId = it.message?.orderItemId ?: "",
                            productThumbnail = it.message?.thumbnailImage?.imageUrl ?: "",
                            productName = it.message?.productName ?: "",
                            orderNumber = it.message?.orderNumber ?: "",
                            createdAt = it.createdAt ?: "",
                            userType = GlobalAccountType.GLOBAL_USER,
                            priceWeight = prevSpacing,
                            eventNotifier = eventNotifier,
                        )
                    } else {
                        app.order.item2.OrderItemViewModel(
                            id = it.messageId ?: "",
                            requestId = it.requestId ?: "",
                            artistProfile = response.artist?.image ?: "",
                            orderId = it.message?.orderId ?: "",
                            productThumbnail = it.message?.thumbnailImage?.imageUrl ?: "",
                            productName = it.message?.productName ?: "",
                            orderNumber = it.message?.orderNumber ?: "",
                            createdAt = it.createdAt ?: "",
                            userType = GlobalAccountType.GLOBAL_ARTIST,
                            highlighted = hasTail,
                            startMargin = prevSpacing,
                            eventNotifier = eventNotifier,
                        )
                    }
                }
            }
            // Rows implementing ObservableFields get secondaryField true when unreadCount is 0 or
            // missing, and false otherwise.
            if (messageItem is ObservableFields) {
                messageItem.secondaryField.set((it.unreadCount ?: 0L) == 0L)
            }
            items.add(messageItem)

            // When paginationCursor has no next page, a closing date row for the last message's
            // own day is appended, with half of mediumSpace on top.
            if (index == response.messages.orEmpty().lastIndex && response.paginationCursor?.next == null) {
                items.add(
                    DatedItem(
                        id = "${createdAt.formatKoreanDate()}_date",
                        label = createdAt.formatLongDate() ?: "",
                        topSpacing = itemCalculator.mediumSpace / 2,
                        bottomSpacing = itemCalculator.mediumSpace + itemCalculator.largeSpace,
                    ),
                )
            }
        }
        return items
    }

    /**
     * Returns false for a null or empty dateTime, and for any exception while parsing, which is
     * logged. Otherwise it takes lastDateTime minus dateTime in whole minutes (integer division)
     * and accepts up to 10, so a negative gap passes. Example: 12:10:59 minus 12:00:00 is 10
     * minutes, so true; 12:11:00 gives 11, so false.
     */
    fun isWithinTenMinutes(dateTime: String?, lastDateTime: String?): Boolean {
        if (dateTime.isNullOrEmpty()) return false
        return try {
            val dateTime = SimpleDateFormat("yyyy-MM-ddd'T'HH:mm:ss").parse(dateTime).time
            val prevDateTime = SimpleDateFormat("yyyy-MM-ddd'T'HH:mm:ss").parse(lastDateTime).time
            (prevDateTime - dateTime) / (60 * 1000) <= 10
        } catch (e: Exception) {
            Logger.error(e)
            return false
        }
    }

}
