/*
 * LiveData observer that unwraps each Event and, when content comes back, passes it as base.Event
 * to ArtistActivity.handleEvent.
 */
package app.artist

import androidx.lifecycle.Observer
import app.event.Event
import com.calvidor.global.presentation.artist.home.view.ArtistActivity

class ArtistStateObserver<T : Any>(
		private val activity: ArtistActivity
) : Observer<Event<T>> {
	override fun onChanged(event: Event<T>) {
		val stateEvent = event?.getContentIfNotHandled()
		if (stateEvent != null) {
			ArtistActivity.handleEvent(activity, stateEvent as base.Event)
		}
	}
}
