/*
 * Turns one-shot order list events into navigation from the list activity. Each emitted Event is
 * unwrapped once. A cancel event opens order details for a signed-in user and the login screen
 * otherwise. A dismiss event opens a product page, and a refresh event opens an artist page. The
 * shared UserSession singleton is created on first use if it is absent.
 */
package fm

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import event.EventEntity
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.artist.home.view.ArtistActivity
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.order.detail.view.OrderDetailActivity
import com.calvidor.global.presentation.order.list.view.OrderListActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import app.order.OrderEvent
import app.event.Event

class OrderDetailNavigationObserver<T>(activity: OrderListActivity) :
    Observer<T?> {
    val activity: OrderListActivity = activity

    override fun onChanged(t: T?) {
        // A null value, or one whose content is null, ends the call without navigating; a value
        // that is not an Event throws ClassCastException.
        val event = t as Event<*>?
        if (event != null) {
            val content = event.getContentIfNotHandled()
            if (content != null) {
                val navigationEvent = content as EventEntity
                val context: Context = activity
                if (navigationEvent is OrderEvent.Cancel) {
                    val orderId: String = navigationEvent.orderId
                    // Creates and stores the singleton when none exists, so later lookups reuse
                    // the same session.
                    val session: UserSession = UserSession.instance ?: UserSession().also {
                        UserSession.instance = it
                    }
                    // Order details need a signed-in user, otherwise the login screen is shown
                    if (UserSession.loadUserId(session) != null) {
                        val intent = Intent(context, OrderDetailActivity::class.java)
                        intent.putExtra("orderId", orderId)
                        context.startActivity(intent)
                    } else {
                        // Reads the session again and opens login only if the user id is still
                        // missing.
                        val loginSession: UserSession = UserSession.instance ?: UserSession().also {
                            UserSession.instance = it
                        }
                        if (UserSession.loadUserId(loginSession) == null) {
                            context.startActivity(Intent(context, LoginActivity::class.java))
                        }
                    }
                } else if (navigationEvent is OrderEvent.Dismiss) {
                    // additionalData is passed on as the product id under the "productId" extra.
                    val productId: String = navigationEvent.additionalData
                    val intent = Intent(context, ProductDetailActivity::class.java)
                    intent.putExtra("productId", productId)
                    context.startActivity(intent)
                } else if (navigationEvent is OrderEvent.Refresh) {
                    // Here additionalData is passed as the artist id under the "artist_id" key.
                    val artistId: String = navigationEvent.additionalData
                    val intent = Intent(context, ArtistActivity::class.java)
                    intent.putExtra("artist_id", artistId)
                    context.startActivity(intent)
                }
            }
        }
    }
}
