/*
 * Reacts to artist and product events from LiveData on an artist screen, dispatching each
 * unwrapped EventEntity through the mux extension. Select events toggle follow or product state
 * for a signed-in user and ask for login otherwise, and open events start the product detail
 * screen. The signed-in check goes through the shared UserSession, creating it when none exists.
 */
package app.artist

import android.content.Intent
import androidx.lifecycle.Observer
import app.artist.state.ArtistAction
import app.artist.state.ArtistEvent
import app.event.Event
import event.EventEntity
import app.product.list.ProductEvent
import app.ui.ext.toggle
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.artist.home.view.ArtistActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

class ArtistEventObserver<T : Any>(
		private val activity: ArtistActivity
) : Observer<Event<T>> {
	override fun onChanged(event: Event<T>) {
		// Only content the wrapper yields is dispatched, so a null result skips the event, and
		// content that is not an EventEntity throws on the cast.
		event?.getContentIfNotHandled()?.let { data ->
			activity mux (data as EventEntity)
		}
	}

	// Creates the shared session on first use and reports whether a user is signed in
	private fun isLoggedIn(): Boolean {
		val session = UserSession.instance ?: UserSession().also { UserSession.instance = it }
		return UserSession.loadUserId(session) != null
	}

	/**
	 * Event types not matched below are ignored, since the when has no else branch.
	 */
	private infix fun ArtistActivity.mux(data: EventEntity) {
		when (data) {
			is ArtistAction.ArtistSelectAction -> {
				if (isLoggedIn())
					data.artist.following.toggle()
				else
					this.requireLogin()
			}
			is ArtistAction.ArtistIdAction.UnfollowAction -> {
				val artistViewModel = viewModel
				val artistId = data.artistId
				// Without a signed-in user the action is kept to be repeated later
				if (!isLoggedIn()) {
					artistViewModel.entity = ArtistAction.ArtistIdAction.UnfollowAction(artistId)
				}
				artistViewModel.onAction(
						ArtistEvent.ArtistIdEvent(
								artistId = artistId
						)
				)
			}
			is ProductEvent.ProductSelectEvent -> {
				if (isLoggedIn())
					data.product.observableState.toggle()
				else
					this.requireLogin()
			}
			is ProductEvent.ProductOpenEvent -> {
				val productId = data.product.id
				val intent = Intent(this, ProductDetailActivity::class.java)
				intent.putExtra("productId", productId)
				startActivity(intent)
			}
		}
	}

}
