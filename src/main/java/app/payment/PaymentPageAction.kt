/*
 * Closed set of payment-page states: Idle carries nothing, and the others carry methods, products,
 * or a titled link.
 */
package app.payment

import app.checkout.payment.PaymentMethodViewModel
import base.Event

sealed class PaymentPageAction : Event(){
    object Idle : PaymentPageAction()
    class PaymentMethods(val paymentMethod: List<PaymentMethodViewModel>) : PaymentPageAction()
    class Products(val products: List<Any>): PaymentPageAction()
    class Link(val title: String, val url: String): PaymentPageAction()
}
