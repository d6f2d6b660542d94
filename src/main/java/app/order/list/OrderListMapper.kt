/*
 * Flattens order responses into one list for the order adapter: each order that has items adds a
 * date header view model, then one product view model per item. Null strings become empty strings.
 * All view models share the one listener passed in.
 */
package app.order.list

import android.text.SpannableStringBuilder
import app.notify.CombinedListener
import app.order.date.OrderDateItemViewModel
import app.text.DecoratedStringFormatter
import com.calvidor.global.api.model.reponse.user.OrderListResponse
import orderproduct.OrderProductItemViewModel

fun buildOrderList(response: List<OrderListResponse>, eventNotifier: CombinedListener): List<Any> {
    val container = mutableListOf<Any>()
    response.map { res ->
        if (res.items?.isNotEmpty() == true) {
            val items = res.items
            val orderId = res.id ?: ""
            val orderedAt = res.createdAt ?: ""
            // Example: an order with two items adds three entries, the header and then its two
            // products, in response order.
            container.add(OrderDateItemViewModel(orderId, orderedAt, eventNotifier))
            val orderProducts = items.map { item ->
                val request = item.status ?: listOf()
                // Each status entry goes through DecoratedStringFormatter, and the entries are
                // joined with single spaces into a spannable; a null status list gives empty text.
                val customRequestMessage: CharSequence = SpannableStringBuilder().also {
                    request.joinTo(it, separator = " ", transform = DecoratedStringFormatter)
                }
                // Each product's orderId is the id of its parent order.
                val requestId = res.id ?: ""
                val artistProfile = item.artist?.id ?: ""
                val senderName = item.artist?.profileName ?: ""
                val imageUrl = item.product?.imageUrl ?: ""
                val title = item.product?.name ?: ""
                val optionCode = item.product?.productId ?: ""
                val description = item.price ?: ""
                OrderProductItemViewModel(
                    shippingStatus = customRequestMessage,
                    orderId = requestId,
                    artistId = artistProfile,
                    artistName = senderName,
                    productImageUrl = imageUrl,
                    productName = title,
                    productId = optionCode,
                    price = description,
                    eventNotifier = eventNotifier
                )
            }
            container.addAll(orderProducts)
        }
    }
    return container
}
