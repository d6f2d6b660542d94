/*
 * Handles one-shot events that a LiveData posts for the product list screen. Each change unwraps
 * the Event content and sends it by type. Opening a product starts the detail screen with that
 * product's id. Selecting a product toggles its state for a signed-in user, or opens login
 * otherwise. An ArtistViewState.ViewModelState closes the sort dialog if one is shown.
 */
package app.productlist.ui

import android.content.Intent
import androidx.lifecycle.Observer
import app.artist.state2.ArtistViewState
import app.event.Event
import app.product.list.ProductEvent
import app.ui.ext.toggle
import event.EventEntity
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.product.list.view.ProductListActivity

class ProductListActionObserver<T>(private val activity: ProductListActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val event = t as Event<*>?
        if (event != null) {
            // A null event, or null content, ends the call with no action.
            val content = event.getContentIfNotHandled() as EventEntity?
            if (content != null) {
                if (content is ProductEvent.ProductOpenEvent) {
                    val productId = content.product.id
                    val intent = Intent(activity, ProductDetailActivity::class.java)
                    intent.putExtra("productId", productId)
                    activity.startActivity(intent)
                } else if (content is ProductEvent.ProductSelectEvent) {
                    // Signed-in users toggle the product; others are sent to login
                    var session = UserSession.instance
                    // On first use, creates and stores the session singleton so that loadUserId
                    // always has a session to read.
                    if (session == null) {
                        session = UserSession()
                        UserSession.instance = session
                    }
                    val userId = UserSession.loadUserId(session)
                    if (userId != null) {
                        content.product.observableState.toggle()
                    } else {
                        // Fetches the session again and checks the user id again; LoginActivity
                        // starts only when that id is still null.
                        var loginSession = UserSession.instance
                        if (loginSession == null) {
                            loginSession = UserSession()
                            UserSession.instance = loginSession
                        }
                        if (UserSession.loadUserId(loginSession) == null) {
                            activity.startActivity(Intent(activity, LoginActivity::class.java))
                        }
                    }
                } else if (content is ArtistViewState.ViewModelState) {
                    activity.sortDialog?.dismiss()
                }
            }
        }
    }
}
