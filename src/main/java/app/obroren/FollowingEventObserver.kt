/*
 * Handles one-shot UI events for the following-artists screen, reading each event's content
 * through getContentIfNotHandled and then acting by its type. The code runs inside with(activity),
 * so startActivity and openArtist are called on the activity. A protected action first checks the
 * shared UserSession: with a user id it toggles the product's observable state, and without one it
 * opens LoginActivity. Product clicks open ProductDetailActivity, and both error states open the
 * artist by id.
 */
package app.obroren

import android.content.Intent
import androidx.lifecycle.Observer
import event.EventEntity as UiEvent
import app.event.Event
import app.state3.DetailState
import app.ui.ext.toggle
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.artist.following.view.ValtaTixActivity
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

class FollowingEventObserver(
    private val activity: ValtaTixActivity
) : Observer<Event<UiEvent>?> {
    override fun onChanged(event: Event<UiEvent>?) {
        // A null event, or null content from getContentIfNotHandled, ends handling here with no
        // action.
        val value = event?.getContentIfNotHandled() ?: return
        with(activity) {
            when (value) {
                is DetailState.ProtectedAction -> {
                    // Creates and stores the shared UserSession when none exists yet, so later
                    // reads get the same object.
                    val session = UserSession.instance ?: UserSession().also { UserSession.instance = it }
                    if (session.loadUserId() != null) {
                        value.product.observableState.toggle()
                    } else {
                        // Only logged-in users may do this, so send the user to log in first
                        val loginSession = UserSession.instance ?: UserSession().also { UserSession.instance = it }
                        if (loginSession.loadUserId() == null) {
                            startActivity(Intent(this, LoginActivity::class.java))
                        }
                    }
                }

                is DetailState.OpenProductDetail -> {
                    // The detail screen has to read the id back under the same "productId" extra
                    // key.
                    value.product.id.let {
                        startActivity(Intent(this, ProductDetailActivity::class.java)
                            .apply { putExtra("productId", it) })
                    }
                }

                is DetailState.ArtistProfileAction.ShowArtistError -> {
                    // This error state opens the artist page instead of showing a message, the
                    // same as ShowError below.
                    openArtist(value.artistId)
                }

                is DetailState.ShowError -> {
                    openArtist(value.artistId)
                }
            }
        }
    }
}
