/*
 * Handles product events from the recently viewed screen. An open event launches the product
 * detail screen. A select event toggles the product's state when a user id is stored, and
 * otherwise opens login. Events arrive wrapped in Event, and only content returned by
 * getContentIfNotHandled is acted on.
 */
package app.recentlyviewed

import android.content.Intent
import androidx.lifecycle.Observer
import app.event.Event
import app.product.list.ProductEvent
import app.ui.ext.toggle
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.recently.view.RecentlyViewedActivity

class RecentlyViewedClickObserver<T>(
        private val activity: RecentlyViewedActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        (t as Event<*>?)?.getContentIfNotHandled()?.let { value ->
            when (value) {
                is ProductEvent.ProductOpenEvent -> {
                    val intent = Intent(activity, ProductDetailActivity::class.java)
                    // The product id is passed under the "productId" extra key.
                    intent.putExtra("productId", value.product.id)
                    activity.startActivity(intent)
                }
                is ProductEvent.ProductSelectEvent -> {
                    // When no shared UserSession exists yet, one is created and stored in
                    // UserSession.instance, so later reads get the same object.
                    var session = UserSession.instance
                    if (session == null) {
                        session = UserSession()
                        UserSession.instance = session
                    }
                    // Toggling needs a signed-in user; otherwise the login screen is opened
                    if (session.loadUserId() != null) {
                        value.product.observableState.toggle()
                    } else {
                        var loginSession = UserSession.instance
                        if (loginSession == null) {
                            loginSession = UserSession()
                            UserSession.instance = loginSession
                        }
                        // Login opens only if the session again reports no user id.
                        if (loginSession.loadUserId() == null) {
                            activity.startActivity(Intent(activity, LoginActivity::class.java))
                        }
                    }
                }
            }
        }
    }

}
