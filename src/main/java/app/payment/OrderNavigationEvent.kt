/*
 * Defines the closed set of navigation outcomes an order page can emit, so a when-expression can
 * cover every case. Objects carry no data, and classes carry order, address, payment-method or
 * payment-launch details.
 */
package app.payment

import app.checkout.payment.PaymentMethodViewModel
import event.EventEntity
import app.order.item3.OrderItemViewModel
import com.calvidor.global.presentation.payment.model.PaymentLogInfo

sealed class OrderNavigationEvent : EventEntity(){
    object ClosePage: OrderNavigationEvent()
    class ChangeAddress(val orderId: String, val addressId: String) : OrderNavigationEvent()
    class SelectAddress(val orderId: String, val addressId: String) : OrderNavigationEvent()
    class OpenItem(val item: PaymentMethodViewModel): OrderNavigationEvent()
    object Refresh: OrderNavigationEvent()
    /**
     * Holds what the payment step needs: coupon issue ids, target url, ordered products, method
     * and log info.
     */
    class GoToPayment(
        val couponIssueIds: List<String>,
        val url: String,
        val orderProducts: List<OrderItemViewModel>,
        val paymentMethod: String,
        val paymentLogInfo: PaymentLogInfo) : OrderNavigationEvent()

    object Finish : OrderNavigationEvent()
}
