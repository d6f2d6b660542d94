/*
 * Order events: refresh and dismiss carry optional extra text, while cancel carries an order id.
 */
package app.order

import event.EventEntity

sealed class OrderEvent : EventEntity() {

    class Refresh(val additionalData: String = "") : OrderEvent()

    class Cancel(val orderId: String) : OrderEvent()

    class Dismiss(val additionalData: String = "") : OrderEvent()
}
