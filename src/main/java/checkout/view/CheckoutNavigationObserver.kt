/*
 * Turns checkout navigation events into screen changes on the owning CheckoutActivity. Each change
 * unwraps the Event, and only a non-null payload reaches the when, which picks the target by the
 * concrete OrderNavigationEvent subtype. Address events go through the activity's
 * navigateToAddress, while payment and close events build an Intent here and start it directly.
 */
package checkout.view

import android.content.Intent
import androidx.lifecycle.Observer
import address.view.AddressPage
import app.event.Event
import app.payment.OrderNavigationEvent
import event.EventEntity
import com.calvidor.global.presentation.checkout.view.CheckoutActivity
import com.calvidor.global.presentation.coupon.checkout.view.ZenmeZaActivity
import com.calvidor.global.presentation.payment.view.PaymentActivity

internal class CheckoutNavigationObserver<T>(private val activity: CheckoutActivity) :
  Observer<T> {

  /**
   * Values must be an Event or null, because the unchecked cast throws ClassCastException on
   * anything else. Payloads of other types match no branch and are dropped.
   */
  override fun onChanged(event: T) {
    (event as Event<EventEntity>?)?.getContentIfNotHandled()?.let { eventEntity ->
      when (eventEntity) {
        is OrderNavigationEvent.SelectAddress -> {
          activity.navigateToAddress(
            orderId = eventEntity.orderId,
            addressId = eventEntity.addressId,
            addressViewType = AddressPage.LIST
          )
        }
        is OrderNavigationEvent.ChangeAddress -> {
          // Takes the same ids as SelectAddress, and only the page differs: ADD here, LIST there.
          activity.navigateToAddress(
            orderId = eventEntity.orderId,
            addressId = eventEntity.addressId,
            addressViewType = AddressPage.ADD
          )
        }
        is OrderNavigationEvent.GoToPayment -> {
          val paymentUrl = eventEntity.url
          val paymentLogInfo = eventEntity.paymentLogInfo
          Intent(activity, PaymentActivity::class.java).apply {
            putExtra("paymentUrl", paymentUrl)
            putExtra("logInfo", paymentLogInfo)
          }.also {
            // Not through activity.resultLauncher: that one takes the address pages' result (one
            // other than cancel must carry an addressId), and a paid payment ends with RESULT_OK
            // alone. The checkout reloads on resume either way.
            activity.startActivity(it)
          }
        }
        is OrderNavigationEvent.ClosePage -> {
          // The order id comes from the activity, not from the event.
          val orderId = activity.orderId
          Intent(activity, ZenmeZaActivity::class.java).apply {
            putExtra("orderId", orderId)
          }.also {
            activity.startActivity(it)
          }
        }
      }
    }
  }
}
