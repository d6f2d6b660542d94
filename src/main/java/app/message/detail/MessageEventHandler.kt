/*
 * Turns WebSocket events into changes on the detail screen's view model. Connection events set the
 * loading and room-ready flags. A message update for the room held in lastKeyword first settles
 * pending requests. It then builds one list item, chosen by content type and sender type, adds a
 * date divider if needed, prepends both to messageItems and requestItems, publishes requestItems
 * and acknowledges the message. Failure and ack events only flip observable flags on items already
 * in requestItems.
 */
package app.message.detail

import app.chat.GlobalAccountType
import app.chat.MessageContentType
import app.home.action.ItemsState
import app.home.product.DatedItem
import logging.Logger
import app.message.MessageViewModel
import app.order.item.OrderItemViewModel as ArtistImageItemViewModel
import fl.MessageItemViewModel
import app.order.item2.OrderItemViewModel as ItemOrErrorViewModel
import requestitem.RequestItemViewModel
import app.orderitem.OrderItemViewModel
import app.translation.TranslationViewModel
import app.ui.formatKoreanDate
import app.ui.formatLongDate
import app.ui.ext.isTrue
import app.websocket.event.WebSocketEvent
import chat.message.ChatMessage2
import chat.message2.MessageItem
import chat.message2.ObservableFields
import chat.message2.SenderInfo
import com.calvidor.global.api.model.websocket.event.receive.message.ChatMessage
import com.calvidor.global.api.model.websocket.event.receive.message.ImageMessage
import com.calvidor.global.api.model.websocket.event.receive.message.OrderLinkMessage
import com.calvidor.global.api.model.websocket.event.receive.message.ProductLinkMessage
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity
import java.text.SimpleDateFormat

class MessageEventHandler(private val activity: MessageDetailActivity) : Function1<WebSocketEvent, Unit> {
    override fun invoke(event: WebSocketEvent) {
        when {
            event == WebSocketEvent.ConnectionEvent.Disconnected -> {
                // Marks the screen as loading while the socket is down; nothing in this handler
                // resets it.
                activity.viewModel.loadingState.value = true
            }
            // The socket is open (and authenticated): the room is ready for sending queued images and acks.
            event == WebSocketEvent.ConnectionEvent.Connected -> {
                activity.viewModel.isRoomLoaded.value = true
            }
            event is WebSocketEvent.MessageEvent.MessageUpdateEvent -> {
                event.update.let {
                    // Updates for any other room are dropped entirely, with no list change and no
                    // ack.
                    if (it.roomId == activity.viewModel.lastKeyword) {
                        activity.viewModel.run {
                            // An artist message sets secondaryField on every ObservableFields item
                            // in requestItems. A user's own message that carries a requestId
                            // removes the matching pending request through removeRequest before
                            // the echoed copy is added below.
                            if (it.userType == GlobalAccountType.GLOBAL_ARTIST) {
                                requestItems.forEach { item ->
                                    if (item is ObservableFields) {
                                        item.secondaryField.set(true)
                                    }
                                }
                            } else if (it.userType == GlobalAccountType.GLOBAL_USER) {
                                // 본인 메시지인데 requestItem에 있으면 목록에서 빼기
                                val requestId = it.requestId
                                requestId?.let { removeRequest(requestId) }
                            }
                        }

                        // New items are inserted at index 0, so the first entry is the newest. The
                        // cast requires it to be a MessageItem or null.
                        val first = activity.viewModel.messageItems.firstOrNull() as MessageItem?

                        val selectedId = activity.viewModel.selectedId
                        val spacing = activity.viewModel.itemCalculator
                        val data = ArrayList<MessageItem>()
                        val messageTime = it.createdAt
                        // Grouping compares against the newest item: its senderType, and its
                        // senderName read as a timestamp.
                        val lastSenderType = (first as? SenderInfo)?.senderType
                        val lastUpdateTime = (first as? SenderInfo)?.senderName
                        // Grouping needs the same sender type, a non-empty previous time and both
                        // strings parsing with the same pattern. Minutes use integer division:
                        // 10:00:00 then 10:10:59 gives 659000 ms, which is 10 minutes, so the
                        // message is grouped; 10:11:00 gives 11, so it is not. An older message
                        // gives a negative difference and also counts as grouped.
                        val withinTenMins = lastSenderType == it.userType
                            && !lastUpdateTime.isNullOrEmpty() &&
                            try {
                                val lastDate = SimpleDateFormat("yyyy-MM-ddd'T'HH:mm:ss").parse(lastUpdateTime).time
                                val messageDate = SimpleDateFormat("yyyy-MM-ddd'T'HH:mm:ss").parse(messageTime).time
                                (messageDate - lastDate) / (60 * 1000) <= 10
                            } catch (e: Exception) {
                                Logger.error(e)
                                false
                            }
                        // Grouped messages get no gap above them; the first message of a new run
                        // gets the large gap.
                        var topSpacing = if (withinTenMins) {
                            spacing.noSpace
                        } else {
                            spacing.largeSpace
                        }

                        // Own messages always count as received, so shouldShowProfile is true only
                        // for an artist message that starts a new group, such as the first artist
                        // reply after a user message.
                        val isReceived = withinTenMins ||
                            it.userType == GlobalAccountType.GLOBAL_USER
                        val shouldShowProfile = !isReceived &&
                            it.userType == GlobalAccountType.GLOBAL_ARTIST

                        // A missing type falls back to CHAT. Each payload is cast with as?, so a
                        // payload of another class yields empty strings through orEmpty.
                        // GLOBAL_USER gets the own-side models, which carry messageId twice. Every
                        // other user type gets artist-side models tagged GLOBAL_ARTIST, with
                        // selectedId and the profile flag.
                        val item = when (it.message?.type ?: MessageContentType.CHAT) {
                            MessageContentType.CHAT -> {
                                val chatMessage = it.message as? ChatMessage
                                if (it.userType == GlobalAccountType.GLOBAL_USER) {
                                    ChatMessage2(it.messageId.orEmpty(), it.messageId.orEmpty(), it.requestId.orEmpty(), chatMessage?.content.orEmpty(), GlobalAccountType.GLOBAL_USER, messageTime.orEmpty(), topSpacing, eventNotifier = activity.viewModel)
                                } else {
                                    TranslationViewModel(it.messageId.orEmpty(), it.requestId.orEmpty(), selectedId.orEmpty(), chatMessage?.useTranslation.isTrue(), chatMessage?.content.orEmpty(), chatMessage?.translatedContent.orEmpty(), GlobalAccountType.GLOBAL_ARTIST, messageTime.orEmpty(), shouldShowProfile, topSpacing)
                                }
                            }
                            MessageContentType.IMAGE -> {
                                val imageMessage = it.message as? ImageMessage
                                val messageImageUrl = imageMessage?.image?.imageUrl
                                if (it.userType == GlobalAccountType.GLOBAL_USER) {
                                    MessageItemViewModel(it.messageId.orEmpty(), it.messageId.orEmpty(), it.requestId.orEmpty(), messageImageUrl.orEmpty(), GlobalAccountType.GLOBAL_USER, messageTime.orEmpty(), topSpacing, eventNotifier = activity.viewModel)
                                } else {
                                    ArtistImageItemViewModel(it.messageId.orEmpty(), it.requestId.orEmpty(), selectedId.orEmpty(), messageImageUrl.orEmpty(), GlobalAccountType.GLOBAL_ARTIST, messageTime.orEmpty(), shouldShowProfile, topSpacing, eventNotifier = activity.viewModel)
                                }
                            }
                            MessageContentType.GLOBAL_PRODUCT_LINK -> {
                                val productLinkMessage = it.message as? ProductLinkMessage
                                if (it.userType == GlobalAccountType.GLOBAL_USER) {
                                    MessageViewModel(it.messageId.orEmpty(), it.messageId.orEmpty(), it.requestId.orEmpty(), productLinkMessage?.productId.orEmpty(), productLinkMessage?.thumbnailImage?.imageUrl.orEmpty(), productLinkMessage?.productName.orEmpty(), GlobalAccountType.GLOBAL_USER, messageTime.orEmpty(), topSpacing, eventNotifier = activity.viewModel)
                                } else {
                                    RequestItemViewModel(it.messageId.orEmpty(), it.requestId.orEmpty(), selectedId.orEmpty(), productLinkMessage?.productId.orEmpty(), productLinkMessage?.thumbnailImage?.imageUrl.orEmpty(), productLinkMessage?.productName.orEmpty(), GlobalAccountType.GLOBAL_ARTIST, messageTime.orEmpty(), shouldShowProfile, topSpacing, eventNotifier = activity.viewModel)
                                }
                            }
                            MessageContentType.GLOBAL_ORDER_LINK -> {
                                val orderLinkMessage = it.message as? OrderLinkMessage
                                if (it.userType == GlobalAccountType.GLOBAL_USER) {
                                    OrderItemViewModel(it.messageId.orEmpty(), it.messageId.orEmpty(), it.requestId.orEmpty(), orderLinkMessage?.orderId.orEmpty(), orderLinkMessage?.orderItemId.orEmpty(), orderLinkMessage?.thumbnailImage?.imageUrl.orEmpty(), orderLinkMessage?.productName.orEmpty(), orderLinkMessage?.orderNumber.orEmpty(), GlobalAccountType.GLOBAL_USER, messageTime.orEmpty(), topSpacing, eventNotifier = activity.viewModel)
                                } else {
                                    ItemOrErrorViewModel(it.messageId.orEmpty(), it.requestId.orEmpty(), selectedId.orEmpty(), orderLinkMessage?.orderId.orEmpty(), orderLinkMessage?.thumbnailImage?.imageUrl.orEmpty(), orderLinkMessage?.productName.orEmpty(), orderLinkMessage?.orderNumber.orEmpty(), GlobalAccountType.GLOBAL_ARTIST, messageTime.orEmpty(), shouldShowProfile, topSpacing, eventNotifier = activity.viewModel)
                                }
                            }
                        }
                        data.add(item)

                        // For an empty list, the divider gets no bottom part and a medium top
                        // part. Reassigning topSpacing here leaves the item built above unchanged,
                        // since it already received its value.
                        var bottomSpacing = spacing.mediumSpace
                        if (first == null) {
                            bottomSpacing = spacing.noSpace
                            topSpacing = spacing.mediumSpace
                        }

                        // A divider keyed by the message date plus "_date" is added only when that
                        // date differs from the previous item's date. It follows the new item, so
                        // it lands at index 1 once inserted.
                        val prevDate = lastUpdateTime.formatKoreanDate()
                        val currentDate = messageTime.formatKoreanDate()
                        if (prevDate != currentDate) {
                            data.add(DatedItem("${messageTime.formatKoreanDate()}_date", messageTime.formatLongDate().orEmpty(), bottomSpacing + topSpacing, spacing.mediumSpace))
                        }

                        // The same items go to the front of both lists, and requestItems is passed
                        // to onAction as the updated state.
                        activity.viewModel.messageItems.addAll(0, data)
                        activity.viewModel.requestItems.addAll(0, data)
                        activity.viewModel.onAction(ItemsState.Updated(activity.viewModel.requestItems))
                        // ack
                        it.messageId?.let { messageId ->
                            activity.sendAck(messageId)
                        }
                        // 본인 메시지 처리 완료
                        if (it.userType == GlobalAccountType.GLOBAL_USER) {
                            when (it.message?.type) {
                                MessageContentType.GLOBAL_PRODUCT_LINK -> {
                                    activity.productId = null
                                }
                                MessageContentType.GLOBAL_ORDER_LINK -> {
                                    activity.orderItemId = null
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
            event is WebSocketEvent.MessageEvent.MessageFailEvent -> {
                // A failure without a requestId is ignored. Otherwise the matching pending item,
                // if it is ObservableFields, gets primaryField cleared and tertiaryField set.
                event.failure.requestId?.let { requestId ->
                    val elem = activity.viewModel.requestItems.firstOrNull { (it as? SenderInfo)?.senderId == requestId }
                    (elem as? ObservableFields)?.run {
                        primaryField.set(false)
                        tertiaryField.set(true)
                    }
                }
            }
            event is WebSocketEvent.AckEvent -> {
                // An ack for the current room sets secondaryField only on the item at index 0 of
                // requestItems, and only if it is ObservableFields.
                if (event.notify.roomId == activity.viewModel.lastKeyword) {
                    (activity.viewModel.requestItems.firstOrNull() as? ObservableFields)?.let { widget->
                        widget.secondaryField.set(true)
                    }
                }
            }
        }
    }
}
