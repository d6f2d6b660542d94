/*
 * Answers the home route by starting the main screen through startHome, with no scheme parameters
 * read.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.main.view.MainActivity

class HomeHandler : SchemeHandler {

    override val route = Route.HOME

    override fun handle(context: Context, scheme: SchemeModel) {
        MainActivity.startHome(context)
    }

}
