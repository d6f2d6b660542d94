package checkout.view

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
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
   * Each Event is consumed once through getContentIfNotHandled, so a redelivered value does not
   * navigate again. A null event and any kind not listed below are ignored.
   */
  override fun onChanged(event: T) {
    (event as Event<EventEntity>?)?.getContentIfNotHandled()?.let { eventEntity ->
      when (eventEntity) {
        is OrderNavigationEvent.SelectAddress -> {
          // SelectAddress opens the address list, while ChangeAddress opens the add-address page.
          activity.navigateToAddress(
            orderId = eventEntity.orderId,
            addressId = eventEntity.addressId,
            addressViewType = AddressPage.LIST
          )
        }
        is OrderNavigationEvent.ChangeAddress -> {
          activity.navigateToAddress(
            orderId = eventEntity.orderId,
            addressId = eventEntity.addressId,
            addressViewType = AddressPage.ADD
          )
        }
        is OrderNavigationEvent.GoToPayment -> {
          val paymentUrl = eventEntity.url
          val paymentLogInfo = eventEntity.paymentLogInfo
          val resultLauncher: ActivityResultLauncher<Intent>? = activity.resultLauncher
          Intent(activity, PaymentActivity::class.java).apply {
            putExtra("paymentUrl", paymentUrl)
            putExtra("logInfo", paymentLogInfo)
          }.also {
            // Without a launcher the payment screen still opens, but no result comes back to this
            // activity.
            if (resultLauncher != null) {
              resultLauncher.launch(it)
            } else {
              activity.startActivity(it)
            }
          }
        }
        is OrderNavigationEvent.ClosePage -> {
          // The order id is read from the activity when the event fires, not when it was emitted.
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
