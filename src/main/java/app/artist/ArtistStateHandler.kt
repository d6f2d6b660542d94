package app.artist

import app.event.entity.StateEntity
import com.calvidor.global.presentation.artist.home.view.ArtistActivity

/**
 * Same hand-off as ArtistStateObserver, for callers passing raw values instead of events.
 */
class ArtistStateHandler(private val activity: ArtistActivity) : (Any) -> Unit {
    override fun invoke(input: Any) {
        activity handleEvent (input as StateEntity)
    }
}
