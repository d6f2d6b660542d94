/*
 * Opens the message detail screen for the scheme's artistId parameter.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity

class MessageDetailHandler : SchemeHandler {

    override val route: Route
        get() = Route.MESSAGE_DETAIL

    override fun handle(context: Context, scheme: SchemeModel) {
        // Any artistId that is present is passed on, numeric or not, and only a missing one skips
        // the launch.
        scheme.param["artistId"]?.let { artistId ->
            MessageDetailActivity.start(context, artistId)
        }
    }
}
