/*
 * Opens the artist screen for the scheme's artistId, passing the original string on once it parses
 * as a Long.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.artist.home.view.ArtistActivity

class ArtistHomeHandler : SchemeHandler {

    override val route = Route.ARTIST_HOME

    override fun handle(context: Context, scheme: SchemeModel) {
        // A missing artistId, or one such as "12a" that fails toLongOrNull, opens nothing.
        scheme.param["artistId"]?.let { artistId ->
            if(artistId.toLongOrNull() != null) {
                ArtistActivity.launch(context, artistId)
            }
        }
    }
}
