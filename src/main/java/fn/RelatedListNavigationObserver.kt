/*
 * Turns one-shot product events into navigation from the related recommend list. Opening a product
 * starts its detail screen. Selecting a product toggles its observable state for a signed-in user
 * and otherwise shows the login screen. The UserSession singleton is created on first use.
 */
package fn

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import event.EventEntity
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.product.related.view.RelatedRecommendListActivity
import app.ui.ext.toggle
import app.event.Event
import app.product.list.ProductEvent

/**
 * For Activities running with [Event] navigations.
 *
 */
class RelatedListNavigationObserver<T>(activity: RelatedRecommendListActivity) :
    Observer<T?> {
    val activity: RelatedRecommendListActivity = activity

    override fun onChanged(t: T?) {
        // Null values and null content are skipped; any value that is not an Event throws
        // ClassCastException at this cast.
        val event = t as Event<*>?
        if (event != null) {
            val content = event.getContentIfNotHandled()
            if (content != null) {
                val navigationEvent = content as EventEntity
                val context: Context = activity
                if (navigationEvent is ProductEvent.ProductOpenEvent) {
                    val productId: String = navigationEvent.product.id
                    val intent = Intent(context, ProductDetailActivity::class.java)
                    intent.putExtra("productId", productId)
                    context.startActivity(intent)
                } else if (navigationEvent is ProductEvent.ProductSelectEvent) {
                    // Creates and stores the singleton when it is absent, so every lookup shares
                    // one session.
                    val session: UserSession = UserSession.instance ?: UserSession().also {
                        UserSession.instance = it
                    }
                    // Selecting a product needs a signed-in user, otherwise the login screen is shown
                    if (UserSession.loadUserId(session) != null) {
                        // A signed-in user changes the product's observable state in place without
                        // leaving the screen.
                        navigationEvent.product.observableState.toggle()
                    } else {
                        // The session is read again, and login opens only while the user id is
                        // still null.
                        val loginSession: UserSession = UserSession.instance ?: UserSession().also {
                            UserSession.instance = it
                        }
                        if (UserSession.loadUserId(loginSession) == null) {
                            context.startActivity(Intent(context, LoginActivity::class.java))
                        }
                    }
                }
            }
        }
    }
}
