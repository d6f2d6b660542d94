/*
 * Makes a text span that sends OrderNavigationEvent.Refresh to the given listener when tapped,
 * whichever view was tapped.
 */
package checkout.view

import android.text.style.ClickableSpan
import android.view.View
import app.payment.OrderNavigationEvent
import event.EventEntity
import app.notify.ValueListener

internal class ClickableNoticeSpan(private val eventNotifier: ValueListener) :
  ClickableSpan() {
  override fun onClick(widget: View) {
    eventNotifier.onChange(OrderNavigationEvent.Refresh)
  }
}
