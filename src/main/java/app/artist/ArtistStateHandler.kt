/*
 * Casts any input to base.Event and hands it to ArtistActivity.handleEvent for the given activity.
 */
package app.artist

import base.Event
import com.calvidor.global.presentation.artist.home.view.ArtistActivity

class ArtistStateHandler(private val activity: ArtistActivity) : (Any) -> Unit {
    override fun invoke(input: Any) {
        ArtistActivity.handleEvent(activity, input as Event)
    }
}
