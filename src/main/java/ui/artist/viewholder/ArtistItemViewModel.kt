/*
 * Row model holding an event listener; it calls initialize() during construction.
 */
package ui.artist.viewholder

import app.notify.ValueListener
import sourcepicker.ImageSource

class ArtistItemViewModel(
    val eventNotifier: ValueListener
) : ImageSource {

    init {
        initialize()
    }
}
