/*
 * Applies checkout page actions to CheckoutActivity. Product and payment-method actions replace
 * the lists in its adapters, and link, image and idle actions open a screen or a dialog. Like the
 * navigation observer, it unwraps an Event, acts only on a non-null payload and ignores action
 * types that no branch lists.
 */
package checkout.view

import adapter.ViewTypeItem
import android.content.Intent
import androidx.lifecycle.Observer
import app.block.ContentBlock
import app.dialog.DialogBuilder
import uievent.ActionEntity
import app.event.Event
import app.payment.PaymentPageAction
import com.calvidor.global.R
import com.calvidor.global.presentation.checkout.view.CheckoutActivity
import com.calvidor.global.presentation.common.image.full.view.FullImageActivity
import com.calvidor.global.presentation.common.webview.view.CommonWebViewActivity

internal class CheckoutViewObserver<T>(private val activity: CheckoutActivity) : Observer<T> {
  /**
   * A value that is neither an Event nor null makes the unchecked cast throw.
   */
  override fun onChanged(value: T) {
    (value as Event<ActionEntity>?)?.getContentIfNotHandled()?.let { event ->
      when (event) {
        is PaymentPageAction.Products -> {
          activity.productAdapter.run {
            // Clearing first makes each Products action replace the shown rows instead of adding
            // to them. The same holds for PaymentMethods below.
            clearItems()
            // The list cast is unchecked, so a wrong element type only fails later, when the
            // adapter uses that item.
            insertSorted(event.products as List<ViewTypeItem<*>>)
          }
        }
        is PaymentPageAction.PaymentMethods -> {
          activity.payMethodAdapter.run {
            clearItems()
            addItems(event.paymentMethod)
          }
        }
        is PaymentPageAction.Link -> {
          val title = event.title
          val url = event.url
          val intent = Intent(activity, CommonWebViewActivity::class.java).apply {
            putExtra("webview_url", url)
            putExtra("title", title)
          }
          activity.startActivity(intent)
        }
        is ContentBlock.ImagesBlock -> {
          val position = event.position
          val images = event.images
          // isSavable is always sent as false.
          val isSavable: Boolean? = false
          val intent = Intent(activity, FullImageActivity::class.java).apply {
            putExtra("position", position)
            putExtra("images", images)
            putExtra("isSavable", isSavable)
          }
          activity.startActivity(intent)
        }
        is PaymentPageAction.Idle -> {
          // A new dialog is built and shown for every Idle event, with one confirm button.
          DialogBuilder(activity).apply {
            setMessageById(R.string.please_add_a_shipping_address_dot)
            setPositiveButtonById(R.string.confirm)
            cancelable = true
            show()
          }
        }
      }
    }
  }
}
